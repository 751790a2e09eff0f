// Stand-in for AppCompat's MenuPresenter.Callback
package m;

public interface w_2 {
    void a(l_2 menu, boolean allMenusAreClosing);

    boolean n(l_2 subMenu);
}
