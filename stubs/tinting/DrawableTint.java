// Stand-in for AndroidX core's DrawableCompat: wrapping and tinting a drawable
package tinting;

import android.graphics.drawable.Drawable;

public class DrawableTint {
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
