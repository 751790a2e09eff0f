// Stand-in for MediaRouter's RouteInfo: a route and whether it was selected
package I1;

public class E_2 {
    public boolean selected;

    public void l(boolean select) {
        selected = select;
    }
}
