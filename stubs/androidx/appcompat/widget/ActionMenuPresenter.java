// Stand-in for AppCompat's ActionMenuPresenter: its menu and callback
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class ActionMenuPresenter {
    public MenuBuilder x;
    public MenuPresenter.Callback z;

    // hideOverflowMenu
    public boolean f() {
        return false;
    }
}
