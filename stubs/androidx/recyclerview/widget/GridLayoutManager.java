// Stand-in for AndroidX's GridLayoutManager: F columns, K (a SpanSizeLookup) says how many each item takes.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public int F = 1;
    public SpanSizeLookup K;

    public GridLayoutManager() {
        super(1);
    }

    // setSpanCount
    public void s1(int spanCount) {
        F = spanCount;
        if (owner != null) {
            owner.requestLayout();
        }
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
