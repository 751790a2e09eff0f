// Stand-in for MaterialDrawer's default DrawerImageLoader image loader (the anonymous AbstractDrawerImageLoader that DrawerImageLoader starts with).
package t5;

import app.drawer.VideoFragmentFactory;

public class a_2 extends VideoFragmentFactory {
    public a_2(int kind) {
    }
}
