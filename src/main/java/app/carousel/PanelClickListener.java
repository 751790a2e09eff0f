/*
 * Handles clicks on the carousel views, with mode choosing the action. Modes 0 and 1 pass the
 * click to CarouselHolder.handleItemClick as a main-card click and as a side click. Any other mode
 * toggles the drawer between its own list and a list of the holder's profiles. Expanding saves the
 * drawer's listener, options, items and extension state in expansionState, installs the holder's
 * callback and options, swaps in the profiles, hides the footer and turns the arrow to 180
 * degrees. Collapsing goes through collapsePanel.
 */
package app.carousel;

import adapter.AdapterExtension;
import adapter.SelectionStore;

import android.os.Bundle;
import android.view.View;

import collection.ValuesIterator;
import collection.ValuesView;

import viewcompat.ViewCompat;

import controller.ActivityController;

import expand.ExpandController;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import navitems.NavItem;
import navitems.ProfileItem;

import adapters.ItemAdapter;

public final class PanelClickListener implements android.view.View.OnClickListener {

    /**
     * 0 and 1 select handleItemClick; every other value selects the expand toggle.
     */
    public final int mode;

    public final CarouselHolder holder;

    public PanelClickListener(CarouselHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CarouselHolder holder = this.holder;
                CarouselHolder.handleItemClick(holder, view, true);
                return;
            case 1:
                CarouselHolder holder2 = this.holder;
                CarouselHolder.handleItemClick(holder2, view, false);
                return;
            default:
                CarouselHolder holder3 = this.holder;
                // bindItems shows the arrow only when a profile is selected or items is non-empty,
                // so a click while the arrow is hidden does nothing.
                View view2 = holder3.expandArrow;

                // Verificar que el arrow es visible
                if (view2.getVisibility() != View.VISIBLE) {
                    return;
                }

                // Toggle expand/collapse con ActivityController
                ActivityController expansionState = holder3.expansionState;
                // Without an expansionState the toggle does nothing and expanded keeps its value.
                if (expansionState != null) {
                    ItemSelectionListener itemSelectionListener = (ItemSelectionListener) expansionState.savedListener;
                    // A null saved listener, saved items and saved state together mean the list is
                    // collapsed, so this click expands it. If any of them is set, the click
                    // collapses it through collapsePanel.
                    if (itemSelectionListener == null && ((List) expansionState.savedItems) == null && ((Bundle) expansionState.savedState) == null) {
                        // EXPANDIR NAVBAR
                        ArrayList arrayList = new ArrayList<>();
                        List list = holder3.items;

                        // i ends as the adapter position of the selected profile: the host offset
                        // of the selection's child plus the profile's index in items. With an
                        // offset of 2 and the profile at index 1, i is 3. If no item is the
                        // selected one, i stays -1, and that -1 is passed to expand and
                        // setSelection.
                        int i = -1;
                        if (list != null) {
                            int i2 = 0;
                            for (ProfileItem obj : (List<ProfileItem>) list) {
                                if (obj == holder3.selectedItem) {
                                    ItemAdapter selection = ((ControllerState) holder3.expansionState.state).selection;
                                    i = selection.host.offsetOf(selection.child) + i2;
                                }
                                // Each item is added with its selected flag cleared, so the list
                                // starts with no profile marked selected.
                                if (obj instanceof NavItem) {
                                    NavItem navItem = (NavItem) obj;
                                    navItem.selected = false;
                                    arrayList.add(navItem);
                                }
                                i2++;
                            }
                        }

                        ActivityController expansionState2 = holder3.expansionState;
                        ResultCallback resultCallback = holder3.callback;
                        ControllerState controllerState = (ControllerState) expansionState2.state;
                        // The original drawer state is saved only when nothing is saved yet.
                        // collapsePanel restores these values and then clears them.
                        if ((ItemSelectionListener) expansionState2.savedListener == null && ((List) expansionState2.savedItems) == null && ((Bundle) expansionState2.savedState) == null) {
                            // Guardar estado actual
                            expansionState2.savedListener = controllerState.itemListener;
                            expansionState2.savedOptions = controllerState.options;
                            SelectionStore selectionStore = controllerState.adapter;
                            // Every adapter extension writes into this one bundle. collapsePanel
                            // later hands the same bundle back to each extension.
                            Bundle savedState = new Bundle();
                            Iterator iterator = ((ValuesView) selectionStore.extensions.values()).iterator();
                            while (true) {
                                ValuesIterator valuesIterator = (ValuesIterator) iterator;
                                if (!valuesIterator.hasNext()) {
                                    break;
                                }
                                ((AdapterExtension) valuesIterator.next()).saveState(savedState);
                            }
                            expansionState2.savedState = savedState;

                            controllerState.listAdapter.reset();
                            expansionState2.savedItems = controllerState.selection.itemList.items;
                        }

                        // The holder's callback takes over item clicks, so a click in the profile
                        // list reaches ResultCallback.onItemSelected.
                        controllerState.itemListener = resultCallback;
                        controllerState.options = holder3.loadOptions;
                        expansionState2.setItems(arrayList);

                        // Without a recyclerView the items are swapped but nothing is expanded or
                        // selected.
                        if (controllerState.recyclerView != null) {
                            ExpandController expandController = (ExpandController) controllerState.adapter.extensions.get(ExpandController.class);
                            if (expandController != null) {
                                // Any expanded entry is collapsed before position i is expanded
                                // and selected.
                                expandController.collapse();
                                expandController.expand(i);
                                expansionState2.setSelection(i);
                            }
                        }

                        // The footer and its shadow stay hidden while profiles are listed.
                        // collapsePanel makes them visible again.
                        View view3 = controllerState.stickyFooter;
                        if (view3 != null) {
                            view3.setVisibility(View.GONE);
                        }

                        View view4 = controllerState.footerShadow;
                        if (view4 != null) {
                            view4.setVisibility(View.GONE);
                        }

                        View view5 = holder3.expandArrow;
                        view5.clearAnimation();
                        Reference arrowRef = ViewCompat.animate(view5).viewRef;
                        View view6 = (View) arrowRef.get();
                        if (view6 != null) {
                            // A rotation of 180 degrees marks the expanded state. collapsePanel
                            // turns the arrow back to 0.
                            view6.animate().rotation(180.0f);
                        }
                        View view7 = (View) arrowRef.get();
                        if (view7 != null) {
                            view7.animate().start();
                        }
                        holder3.expanded = true;
                    } else {
                        // COLAPSAR NAVBAR
                        holder3.collapsePanel();
                        holder3.expanded = false;
                    }
                }
                return;
        }
    }
}
