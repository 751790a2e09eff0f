// Stand-in for AndroidX's WindowInsetsControllerCompat: controller is the window's insets controller.
package viewcompat;

import android.view.View;
import android.view.Window;

import windowcontrol.InsetsController;

public final class SystemBarsHelper {
    public final Object controller;

    public SystemBarsHelper(Window window, View view) {
        controller = new InsetsController(window);
    }
}
