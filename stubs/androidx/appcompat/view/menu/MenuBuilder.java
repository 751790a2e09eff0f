// Stand-in for AppCompat's MenuBuilder: root menu and closing; its Callback
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public class MenuBuilder {
    public MenuBuilder k() {
        return this;
    }

    public void c(boolean closeAllMenus) {
    }

    public interface Callback {
        boolean i(MenuBuilder menu, MenuItem item);

        void m(MenuBuilder menu);
    }
}
