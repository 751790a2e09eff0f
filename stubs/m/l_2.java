// Stand-in for AppCompat's MenuBuilder: root menu and closing
package m;

public class l_2 {
    public l_2 k() {
        return this;
    }

    public void c(boolean closeAllMenus) {
    }
}
