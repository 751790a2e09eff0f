// Stand-in for AndroidX's OnApplyWindowInsetsListener (merged; kind 7 is the player's): pads the player controls,
// controller and overlay by the system bars and cutout so they stay clear of them.
package insets;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final View[] views;

    public InsetsListener(View controls, View controller, View overlay, int kind) {
        this.views = new View[] {controls, controller, overlay};
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        for (View padded : views) {
            if (padded != null) {
                padded.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            }
        }
        return insets;
    }
}
