// Stand-in for AndroidX's DrawableCompat.wrap: on API 23 and up the drawable itself
package app.cast.ui;

import android.graphics.drawable.Drawable;

public class DrawableWrapping {
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }
}
