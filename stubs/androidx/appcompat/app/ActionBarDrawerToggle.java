// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's drawer indicator (hasDrawer = drawer indicator enabled), its DrawerLayout and the toolbar navigation listener used when the indicator is off.
package androidx.appcompat.app;

import app.carousel.SelectClickListener;

import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle {
    public boolean hasDrawer = true;
    public DrawerLayout drawerLayout;
    public SelectClickListener selectListener;

    public ActionBarDrawerToggle(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }
}
