// Stand-in for AndroidX's LinearLayoutManager: orientation 0 lays items in a row, 1 in a column.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
