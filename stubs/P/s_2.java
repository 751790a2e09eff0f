// Stand-in for AndroidX core's AccessibilityViewCommand
package P;

import android.view.View;

public interface s_2 {
    boolean g(View view);
}
