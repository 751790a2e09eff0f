// Stand-in for AppCompat Toolbar's ExpandedActionViewMenuPresenter: the expanded menu item
package toolbar;

import androidx.appcompat.view.menu.MenuItemImpl;

public class ExpandedItemPresenter {
    public MenuItemImpl expandedItem;
}
