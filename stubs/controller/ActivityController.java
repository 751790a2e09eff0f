// Stand-in for MaterialDrawer's Drawer: the built drawer (state = its DrawerBuilder) with the original content saved while the profile list is shown.
package controller;

import java.util.ArrayList;
import java.util.List;

import app.carousel.ControllerState;

public final class ActivityController {
    public final ControllerState state;
    public Object savedListener;
    public Object savedOptions;
    public Object savedItems;
    public Object savedState;

    public ActivityController(ControllerState state) {
        this.state = state;
    }

    public void setItems(List items) {
        this.state.selection.itemList.items = new ArrayList(items);
        this.state.adapter.notifyDataSetChanged();
    }

    // setSelectionAtPosition(position, false): the selection itself is made by the select
    // extension; selecting a list item clears the sticky footer's selection.
    public void setSelection(int position) {
        this.state.clearSelection();
    }

    // Rebinds every row to the current items, e.g. after a profile switch changed them.
    public void refresh() {
        this.state.adapter.notifyDataSetChanged();
    }
}
