// Stand-in for Materialize's UIUtils.getCompatDrawable as the account header uses it: the selectable background drawable of the given resource.
package themes;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ThemeHelper {
    public static Drawable selectableBackground(Context context, int resId) {
        return resId == 0 ? null : context.getDrawable(resId);
    }
}
