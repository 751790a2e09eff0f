// Stand-in for FastAdapter's type-instance cache holder: MenuItemHandler creates it with kind 26, whose value is a SparseArray of item type -> item.
package holders;

import android.util.SparseArray;

public class Holder {
    public final Object value;

    public Holder(int kind) {
        this.value = new SparseArray();
    }
}
