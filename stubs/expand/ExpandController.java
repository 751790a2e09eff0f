// Stand-in for FastAdapter's SelectExtension (single selection): collapse = deselect all, expand = select(position), d = select on click; saves and restores the selected identifiers.
package expand;

import android.os.Bundle;
import android.view.View;

import adapter.AdapterExtension;
import adapter.SelectionStore;

import navitems.NavItem;

public final class ExpandController implements AdapterExtension {
    public final SelectionStore adapter;

    public ExpandController(SelectionStore adapter) {
        this.adapter = adapter;
    }

    public void collapse() {
        for (int i = 0; i < this.adapter.offsetCount; i++) {
            NavItem item = this.adapter.getItem(i);
            if (item.selected) {
                item.selected = false;
                this.adapter.notifyItemsChanged(i, 1);
            }
        }
    }

    public void expand(int position) {
        NavItem item = this.adapter.getItem(position);
        if (item != null && item.selectable) {
            item.selected = true;
            this.adapter.notifyItemsChanged(position, 1);
        }
    }

    @Override
    public void d(View view, int position, NavItem item) {
        if (item.selectable && !item.selected) {
            collapse();
            expand(position);
        }
    }

    @Override
    public void saveState(Bundle bundle) {
        long[] identifiers = new long[this.adapter.offsetCount];
        int count = 0;
        for (int i = 0; i < this.adapter.offsetCount; i++) {
            NavItem item = this.adapter.getItem(i);
            if (item.selected) {
                identifiers[count++] = item.identifier;
            }
        }
        bundle.putLongArray("bundle_selections", java.util.Arrays.copyOf(identifiers, count));
    }

    @Override
    public void restoreState(String prefix, Bundle bundle) {
        long[] identifiers = bundle.getLongArray("bundle_selections" + prefix);
        if (identifiers == null) {
            return;
        }
        for (int i = 0; i < this.adapter.offsetCount; i++) {
            NavItem item = this.adapter.getItem(i);
            for (long identifier : identifiers) {
                if (item.identifier == identifier) {
                    expand(i);
                }
            }
        }
    }
}
