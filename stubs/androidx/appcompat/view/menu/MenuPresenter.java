// Stand-in for AppCompat's MenuPresenter: its Callback
package androidx.appcompat.view.menu;

public interface MenuPresenter {
    interface Callback {
        void a(MenuBuilder menu, boolean allMenusAreClosing);

        boolean n(MenuBuilder subMenu);
    }
}
