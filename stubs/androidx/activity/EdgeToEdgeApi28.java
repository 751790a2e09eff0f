// Stand-in for AndroidX's EdgeToEdgeApi28: also lets the window draw into the display cutout.
package androidx.activity;

import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeApi28 extends EdgeToEdgeApi26 {
    @Override
    public void onWindowSetup(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
