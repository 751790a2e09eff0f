// Stand-in for MaterialDrawer's ImageHolder: an icon as a resource or a URI; load = applyTo, URIs go through the drawer image loader (ElementHandler kind 15).
package holders;

import android.net.Uri;
import android.widget.ImageView;

import app.drawer.VideoFragmentFactory;
import app.media2.ElementHandler;

public class IconHolder {
    public Uri uri;
    public int iconRes;

    public IconHolder(Uri uri) {
        this.uri = uri;
    }

    public IconHolder(int iconRes) {
        this.iconRes = iconRes;
    }

    public static void load(IconHolder holder, ImageView imageView) {
        if (holder == null) {
            return;
        }
        if (holder.uri != null) {
            // DrawerImageLoader.setImage shows the placeholder until the loader sets the image.
            imageView.setImageDrawable(VideoFragmentFactory.prepare(imageView.getContext()));
            if (!ElementHandler.getInstance().loadDrawerImage(imageView, holder.uri)) {
                imageView.setImageURI(holder.uri);
            }
        } else {
            imageView.setImageResource(holder.iconRes);
        }
    }
}
