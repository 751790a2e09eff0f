// Stand-in for MaterialDrawer's DrawerUtils.getPositionByIdentifier: the drawer list position of the item with that identifier, or -1.
package helpers;

import adapter.SelectionStore;

import app.carousel.ControllerState;

public final class ItemPositions {
    public static int positionOf(ControllerState drawer, long identifier) {
        SelectionStore adapter = drawer.getAdapter();
        for (int i = 0; i < adapter.offsetCount; i++) {
            if (adapter.getItem(i).identifier == identifier) {
                return i;
            }
        }
        return -1;
    }
}
