// Stand-in for AndroidX's RecyclerView: binds every item of its adapter (holders reused by view type on a change) and lays them out as its layout manager says;
// its Adapter, ViewHolder (a is the item view, r its list) and OnScrollListener keep the short member names the app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public abstract static class LayoutManager {
        public RecyclerView owner;
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }
    }

    public abstract static class Adapter {
        public final ArrayList<RecyclerView> attached = new ArrayList<>();

        // getItemCount
        public abstract int a();

        // getItemViewType
        public int c(int position) {
            return 0;
        }

        // notifyDataSetChanged
        public final void d() {
            // Rebinds at once; the library only marks the data changed and rebinds on the next
            // layout pass.
            for (RecyclerView recyclerView : new ArrayList<>(attached)) {
                recyclerView.populate();
            }
        }

        // onAttachedToRecyclerView
        public void e(RecyclerView recyclerView) {
        }

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        // onDetachedFromRecyclerView
        public void i(RecyclerView recyclerView) {
        }
    }

    public static class ViewHolder {
        public final View a;
        public RecyclerView r;
        public int viewType;

        public ViewHolder(View itemView) {
            a = itemView;
        }

        // getAdapterPosition
        public final int b() {
            return r == null ? -1 : r.J(this);
        }
    }

    public abstract static class OnScrollListener {
        // onScrollStateChanged
        public void a(RecyclerView recyclerView, int newState) {
        }

        // onScrolled
        public void b(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public ArrayList D0;
    public Adapter adapter;
    public LayoutManager layoutManager;
    public final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    public final ArrayList<ViewHolder> holders = new ArrayList<>();
    public final ArrayList<ViewHolder> pool = new ArrayList<>();
    public int[] bounds = new int[0];
    public boolean populating;
    public boolean dirty;

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // app:layoutManager, app:spanCount and android:orientation, as in the layouts
        String manager = null;
        int spanCount = 1;
        int orientation = 1;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("layoutManager".equals(name)) {
                manager = attrs.getAttributeValue(i);
            } else if ("spanCount".equals(name)) {
                int integer = attrs.getAttributeResourceValue(i, 0);
                spanCount = integer != 0 ? context.getResources().getInteger(integer) : attrs.getAttributeIntValue(i, 1);
            } else if ("orientation".equals(name)) {
                orientation = attrs.getAttributeIntValue(i, 1);
            }
        }
        // Only a name ending in GridLayoutManager gets a grid, always vertical; the library builds
        // the named class by reflection, so custom managers, a horizontal grid, reverseLayout and
        // stackFromEnd also work.
        if (manager != null && manager.endsWith("GridLayoutManager")) {
            GridLayoutManager grid = new GridLayoutManager();
            grid.F = spanCount;
            setLayoutManager(grid);
        } else if (manager != null) {
            setLayoutManager(new LinearLayoutManager(orientation));
        }
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.attached.remove(this);
            adapter.i(this);
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.attached.add(this);
            newAdapter.e(this);
        }
        holders.clear();
        pool.clear();
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        // Unlike the library, a null manager throws here, and one already attached to another
        // RecyclerView is taken over instead of raising IllegalArgumentException.
        manager.owner = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    // addItemDecoration
    public void i(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public int getItemDecorationCount() {
        return decorations.size();
    }

    // addOnScrollListener
    public void j(OnScrollListener listener) {
        if (D0 == null) {
            D0 = new ArrayList();
        }
        // Listeners are stored but this class never calls them; the library calls them as the list
        // scrolls.
        D0.add(listener);
    }

    // getChildViewHolderInt
    public static ViewHolder M(View child) {
        ViewParent parent = child.getParent();
        if (parent instanceof RecyclerView) {
            for (ViewHolder holder : ((RecyclerView) parent).holders) {
                if (holder.a == child) {
                    return holder;
                }
            }
        }
        return null;
    }

    // getAdapterPositionInRecyclerView
    public int J(ViewHolder holder) {
        return holders.indexOf(holder);
    }

    // Creates and binds one holder per item; a change made while binding runs the pass again.
    public final void populate() {
        if (populating) {
            // A change during binding reruns the pass; the library throws IllegalStateException
            // when notified while computing a layout.
            dirty = true;
            return;
        }
        populating = true;
        do {
            dirty = false;
            removeAllViews();
            // As after notifyDataSetChanged, the holders made so far are bound again, by view type.
            pool.addAll(holders);
            holders.clear();
            // Every item is bound and kept attached; the library binds only what its layout
            // manager shows and recycles views that leave the screen.
            int count = adapter == null ? 0 : adapter.a();
            for (int position = 0; position < count; position++) {
                int type = adapter.c(position);
                ViewHolder holder = null;
                for (int i = 0; i < pool.size() && holder == null; i++) {
                    holder = pool.get(i).viewType == type ? pool.remove(i) : null;
                }
                if (holder == null) {
                    holder = adapter.onCreateViewHolder(this, type);
                    holder.viewType = type;
                }
                holder.r = this;
                holders.add(holder);
                addView(holder.a);
                adapter.onBindViewHolder(holder, position);
            }
        } while (dirty);
        populating = false;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int count = getChildCount();
        bounds = new int[count * 2];
        boolean horizontal = layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).orientation == 0;
        GridLayoutManager grid = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        int spanCount = grid == null ? 1 : Math.max(1, grid.F);
        int paddingX = getPaddingLeft() + getPaddingRight();
        int paddingY = getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getSize(widthSpec) - paddingX;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int x = 0;
        int y = 0;
        int line = 0;
        int column = 0;
        Rect offsets = new Rect();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            offsets.setEmpty();
            for (ItemDecoration decoration : decorations) {
                Rect one = new Rect();
                decoration.getItemOffsets(one, child, this);
                offsets.left += one.left;
                offsets.top += one.top;
                offsets.right += one.right;
                offsets.bottom += one.bottom;
            }
            int left = offsets.left + params.leftMargin;
            int top = offsets.top + params.topMargin;
            int extraX = left + offsets.right + params.rightMargin;
            int extraY = top + offsets.bottom + params.bottomMargin;
            if (horizontal) {
                child.measure(getChildMeasureSpec(unspecified, extraX, params.width),
                        getChildMeasureSpec(heightSpec, paddingY + extraY, params.height));
                bounds[i * 2] = x + left;
                bounds[i * 2 + 1] = top;
                x += extraX + child.getMeasuredWidth();
                line = Math.max(line, extraY + child.getMeasuredHeight());
            } else {
                // A span size over the column count is cut to it; the library's GridLayoutManager
                // throws instead.
                int span = grid == null || grid.K == null ? 1 : Math.min(spanCount, grid.K.getSpanSize(i));
                if (column + span > spanCount) {
                    y += line;
                    line = 0;
                    column = 0;
                }
                int cellLeft = width * column / spanCount;
                int cellWidth = width * (column + span) / spanCount - cellLeft;
                child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), extraX, params.width),
                        getChildMeasureSpec(unspecified, extraY, params.height));
                bounds[i * 2] = cellLeft + left;
                bounds[i * 2 + 1] = y + top;
                line = Math.max(line, extraY + child.getMeasuredHeight());
                column += span;
            }
        }
        int contentWidth = horizontal ? x : width;
        int contentHeight = horizontal ? line : y + line;
        setMeasuredDimension(resolveSize(contentWidth + paddingX, widthSpec), resolveSize(contentHeight + paddingY, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i * 2 < bounds.length; i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + bounds[i * 2];
            int top = getPaddingTop() + bounds[i * 2 + 1];
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) params) : new MarginLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }
}
