// Stand-in for AppCompat's MenuItemImpl: an expanded action view can be collapsed
package m;

public class n_2 {
    public boolean expanded;

    public boolean collapseActionView() {
        boolean was = expanded;
        expanded = false;
        return was;
    }
}
