package app.carousel;

import android.view.View;

import navitems.NavItem;

/**
 * Listener para selección de items del carousel.
 */
public interface ItemSelectionListener {
    /**
     * Called when an item is selected.
     *
     * @param view The view that was selected
     * @param item The selected NavItem
     */
    boolean onItemSelected(View view, NavItem item);
}
