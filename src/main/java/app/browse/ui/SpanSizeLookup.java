/*
 * Gives each grid position a span from its adapter view type. Kind 0 reads the adapter of a
 * RecyclerView, and any other kind reads the adapter field of a SearchResultsFragment.
 */
package app.browse.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final int kind;
    public final Object object;

    public SpanSizeLookup(Object object, GridLayoutManager grdLayoutManager, int kind) {
        this.kind = kind;
        this.object = object;
        gridLayoutManager = grdLayoutManager;
    }

    public final GridLayoutManager gridLayoutManager;

    // Full-width rows for view types 0, 2, 3 and 4, one cell otherwise
    @Override
    public final int getSpanSize(int i) {
        // The adapter is looked up on every call, so a replaced adapter takes effect at once. For
        // example, type 3 returns F and type 1 returns 1.
        switch (kind) {
            case 0 -> {
                i = ((RecyclerView) object).getAdapter().c(i);
                return i != 0 && i != 2 && i != 3 && i != 4 ? 1 : gridLayoutManager.F;
            }
            default -> {
                i = ((SearchResultsFragment) object).adapter.c(i);
                return i != 0 && i != 2 && i != 3 && i != 4 ? 1 : gridLayoutManager.F;

            }
        }
    }

}
