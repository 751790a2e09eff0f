// Stand-in for AppCompat Toolbar's ExpandedActionViewMenuPresenter: the expanded menu item
package toolbar;

public class ExpandedItemPresenter {
    public m.n_2 expandedItem;
}
