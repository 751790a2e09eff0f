// Stand-in for AndroidX's ContextCompat.getColor / ResourcesCompat.getColor (API 23 forms), with the accent colour folded in.
package theme;

import android.content.Context;
import android.content.res.Resources;

public final class ThemeColors {
    public static int accentColor(Context context) {
        return context.getColor(2131100829);
    }

    public static int accentTint(Resources resources, Resources.Theme theme) {
        return resources.getColor(2131100829, theme);
    }
}
