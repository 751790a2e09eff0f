// Stand-in for the Play Services availability check and ContextCompat.getDrawable that the cast helpers use; availability is reported, and the cast stand-in then finds no device.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextSupport {
    public static boolean getPlayServicesAvailable(Context context) {
        return true;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
