// Stand-in for AndroidX's GridLayoutManager: F columns, K says how many each item takes.
package androidx.recyclerview.widget;

import R1.q_2;

public class GridLayoutManager extends LinearLayoutManager {
    public int F = 1;
    public q_2 K;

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
}
