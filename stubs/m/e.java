// Stand-in for AppCompat CascadingMenuPopup's CascadingMenuInfo: its menu
package m;

public class e {
    public l_2 b;
}
