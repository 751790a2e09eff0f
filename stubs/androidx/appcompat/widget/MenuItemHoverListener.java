// Stand-in for AppCompat's MenuItemHoverListener
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemHoverListener {
    void d(MenuBuilder menu, MenuItemImpl item);

    void k(MenuBuilder menu, MenuItemImpl item);
}
