// Stand-in for MaterialDrawer's AbstractDrawerImageLoader: prepare = placeholder(context); load = set(imageView, uri), which does nothing until the app installs a loader that overrides it.
package app.drawer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.widget.ImageView;

public class VideoFragmentFactory {
    // DrawerUIUtils.getPlaceHolder: a grey disc where the profile image will go.
    public static Drawable prepare(Context context) {
        ShapeDrawable placeholder = new ShapeDrawable(new OvalShape());
        placeholder.getPaint().setColor(0xFF9E9E9E);
        return placeholder;
    }

    public void load(ImageView imageView, Uri uri) {
    }
}
