// Stand-in for AndroidX's WindowInsetsControllerCompat.Impl30: system bar behaviour, appearance and visibility of a window.
package windowcontrol;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class InsetsController {
    public final Window window;

    public InsetsController(Window window) {
        this.window = window;
    }

    public void setTransientBarsBehavior() {
        window.getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * Sets only the appearance flag, while AndroidX Impl30 also sets the decor view's
     * light-status-bar system UI flag.
     */
    public void setLightStatusBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
    }

    public void setLightNavigationBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
    }

    public void hideSystemBars() {
        window.getInsetsController().hide(WindowInsets.Type.systemBars());
    }
}
