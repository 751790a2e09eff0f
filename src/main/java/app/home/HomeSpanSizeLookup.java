/*
 * Gives grid span sizes from the value adapter.c returns: 1 takes one column, and 0, 2, 3 and 4
 * take the full row of spanCount.
 */
package app.home;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BrowseAdapter adapter;
    public final int spanCount;

    public HomeSpanSizeLookup(BrowseAdapter adapter, int spanCount) {
        super();
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        final int type = adapter.c(position);
        switch (type) {
            case 0:
            case 2:
            case 3:
            case 4:
                return spanCount;
            case 1:
                return 1;
        }
        // Any other value also falls back to one column.
        return 1;
    }
}
