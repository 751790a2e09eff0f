// Stand-in for the drawer's RecyclerView: a scrolling column (rows) that the FastAdapter fills; jumpTo = smoothScrollToPosition.
package lists;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class ItemListView extends ScrollView {
    public final LinearLayout rows;

    public ItemListView(Context context) {
        super(context);
        this.rows = new LinearLayout(context);
        this.rows.setOrientation(LinearLayout.VERTICAL);
        addView(this.rows, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void jumpTo(int position) {
        View row = this.rows.getChildAt(position);
        if (row != null) {
            smoothScrollTo(0, row.getTop());
        }
    }
}
