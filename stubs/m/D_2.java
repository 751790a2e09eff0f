// Stand-in for AppCompat's SubMenuBuilder: its parent menu
package m;

public class D_2 extends l_2 {
    public l_2 U;

    @Override
    public l_2 k() {
        return U.k();
    }
}
