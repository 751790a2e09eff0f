// Stand-in for the drawer item kind MenuItemHandler updates on a profile switch: a NavItem whose enabled flag follows the selected profile's admin status.
package navitems;

public class AdminNavItem extends NavItem {
    public AdminNavItem(long identifier, String name, int iconRes) {
        super(identifier, name, iconRes);
    }
}
