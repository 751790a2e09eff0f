// Stand-in for AppCompat's SubMenuBuilder: its parent menu
package androidx.appcompat.view.menu;

public class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder U;

    @Override
    public MenuBuilder k() {
        return U.k();
    }
}
