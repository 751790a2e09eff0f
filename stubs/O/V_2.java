// Stand-in for AndroidX core's ViewCompat: animator map and horizontal offset
package O;

import android.view.View;
import java.util.WeakHashMap;

public class V_2 {
    public static WeakHashMap a = new WeakHashMap();

    public static void k(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
