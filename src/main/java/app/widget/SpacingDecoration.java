package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between list items. Mode 0 puts the gap before every item but the first, along the
 * list's direction. Mode 1 spaces a grid evenly, edges included, so n columns get n + 1 gaps.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int mode;

    public SpacingDecoration(int spacing, int mode) {
        this.spacing = spacing;
        this.mode = mode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        int position = parent.J(RecyclerView.M(view));
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (mode == 1) {
            int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).F : 1;
            int column = position % spanCount;
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            outRect.top = position < spanCount ? spacing : 0;
            outRect.bottom = spacing;
        } else if (position > 0) {
            if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).orientation == 0) {
                outRect.left = spacing;
            } else {
                outRect.top = spacing;
            }
        }
    }
}
