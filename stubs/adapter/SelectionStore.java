// Stand-in for FastAdapter's FastAdapter as the drawer uses it: one row view per item in the list view's rows, rebinding of changed rows, and row clicks passed to the extensions and the drawer's click listener (k).
package adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import adapters.ItemAdapter;

import app.carousel.ControllerState;
import app.carousel.ItemSelectionListener;

import collection.ArrayMap;

import expand.ExpandController;

import holders.Holder;

import lookup.ItemEntry;

import navitems.NavItem;

public final class SelectionStore implements View.OnClickListener {
    public final ArrayMap extensions = new ArrayMap();
    public final ExpandController selectHelper;
    // Start position -> sub-adapter; the drawer has one item adapter, at 0.
    public final SparseArray offsets = new SparseArray();
    public int offsetCount;
    public Holder extras;
    public j5.a_2 k;
    public LinearLayout rows;

    public SelectionStore(ItemAdapter itemAdapter) {
        itemAdapter.host = this;
        itemAdapter.itemList.host = this;
        this.offsets.put(0, itemAdapter);
        this.selectHelper = new ExpandController(this);
        this.extensions.put(ExpandController.class, this.selectHelper);
    }

    public ItemAdapter q(int position) {
        if (position < 0 || position >= this.offsetCount) {
            return null;
        }
        int index = this.offsets.indexOfKey(position);
        return (ItemAdapter) this.offsets.valueAt(index < 0 ? ~index - 1 : index);
    }

    public NavItem getItem(int position) {
        ItemAdapter itemAdapter = q(position);
        if (itemAdapter == null) {
            return null;
        }
        return (NavItem) itemAdapter.itemList.items.get(position - offsetOf(itemAdapter.child));
    }

    // getPreItemCountByOrder: the first position of the sub-adapter with this order.
    public int offsetOf(int order) {
        for (int i = 0; i < this.offsets.size(); i++) {
            if (((ItemAdapter) this.offsets.valueAt(i)).child == order) {
                return this.offsets.keyAt(i);
            }
        }
        return 0;
    }

    public ItemEntry findByIdentifier(long identifier) {
        for (int i = 0; i < this.offsetCount; i++) {
            NavItem item = getItem(i);
            if (item.identifier == identifier) {
                return new ItemEntry(item);
            }
        }
        return null;
    }

    public void notifyDataSetChanged() {
        ItemAdapter itemAdapter = (ItemAdapter) this.offsets.valueAt(0);
        this.offsetCount = itemAdapter.itemList.items.size();
        if (this.rows == null) {
            return;
        }
        this.rows.removeAllViews();
        for (int i = 0; i < this.offsetCount; i++) {
            View row = getItem(i).createView(this.rows.getContext());
            row.setTag(2131362122, this);
            row.setOnClickListener(this);
            this.rows.addView(row);
        }
    }

    public void notifyItemsChanged(int position, int count) {
        if (this.rows == null) {
            return;
        }
        for (int i = position; i < position + count && i < this.rows.getChildCount(); i++) {
            getItem(i).bindView(this.rows.getChildAt(i));
        }
    }

    // The row click binding: extensions first (selection), then the drawer's item listener, which
    // closes the drawer unless the listener reports the click as handled.
    @Override
    public void onClick(View view) {
        int position = this.rows.indexOfChild(view);
        NavItem item = getItem(position);
        if (item == null || q(position) == null || !item.enabled) {
            return;
        }
        for (Object extension : this.extensions.values()) {
            ((AdapterExtension) extension).d(view, position, item);
        }
        if (this.k != null) {
            ControllerState drawer = (ControllerState) this.k.w;
            if (item.selectable) {
                drawer.clearSelection();
            }
            ItemSelectionListener listener = drawer.itemListener;
            if (listener == null || !listener.onItemSelected(view, item)) {
                drawer.closeDrawer();
            }
        }
    }
}
