// Stand-in for AndroidX core's ColorUtils: alpha and contrast
package colors;

import android.graphics.Color;

public class ColorTools {
    /**
     * No 0 to 255 check here, unlike ColorUtils, which throws.
     */
    public static int setAlpha(int color, int alpha) {
        return (color & 0xFFFFFF) | (alpha << 24);
    }

    public static double calculateContrast(int foreground, int background) {
        double a = Color.luminance(foreground) + 0.05, b = Color.luminance(background) + 0.05;
        return Math.max(a, b) / Math.min(a, b);
    }
}
