// Stand-in for AppCompat's CascadingMenuPopup: its handler and showing menus; its CascadingMenuInfo holds a menu
package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class CascadingMenuPopup {
    public final Handler A = new Handler(Looper.getMainLooper());
    public final ArrayList C = new ArrayList();

    public static class CascadingMenuInfo {
        public MenuBuilder b;
    }
}
