// Stand-in for AppCompat's ActionMenuPresenter: its menu and callback
package n;

public class j_2 {
    public m.l_2 x;
    public m.w_2 z;

    // hideOverflowMenu
    public boolean f() {
        return false;
    }
}
