// Stand-in for AppCompat's MenuItemHoverListener
package n;

public interface U_2 {
    void d(m.l_2 menu, m.n_2 item);

    void k(m.l_2 menu, m.n_2 item);
}
