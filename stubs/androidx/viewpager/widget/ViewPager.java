// Stand-in for AndroidX's ViewPager: shows its adapter's pages side by side, the current one in view, with its neighbours made;
// its OnPageChangeListener.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Lays the made pages out at whole-width offsets from the current one, with no scrolling, so a
 * page change is instant; the scroll and scroll-state callbacks are never sent in this stub,
 * unlike the library, which reports each drag and settle.
 */
public class ViewPager extends ViewGroup {
    public interface OnPageChangeListener {
        // onPageScrollStateChanged
        void a(int state);

        // onPageSelected
        void b(int position);

        // onPageScrolled
        void c(float positionOffset, int position, int positionOffsetPixels);
    }

    public ArrayList<OnPageChangeListener> r0;
    public FragmentStatePagerAdapter adapter;
    public int current;
    public boolean laidOut;
    public final SparseArray<Fragment> pages = new SparseArray<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStatePagerAdapter newAdapter) {
        if (adapter != null) {
            for (int i = 0; i < pages.size(); i++) {
                adapter.destroyItem(pages.valueAt(i));
            }
        }
        pages.clear();
        removeAllViews();
        adapter = newAdapter;
        current = 0;
        // As in the library, a pager not laid out yet makes its pages when first measured.
        if (laidOut) {
            populate();
        } else {
            requestLayout();
        }
    }

    public FragmentStatePagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // An item out of range is ignored here, whereas the library clamps it to the first or last
        // page.
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == current) {
            return;
        }
        current = item;
        populate();
        requestLayout();
        if (r0 != null) {
            for (OnPageChangeListener listener : new ArrayList<>(r0)) {
                listener.b(item);
            }
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (r0 == null) {
            r0 = new ArrayList<>();
        }
        r0.add(listener);
    }

    public final void populate() {
        if (adapter != null) {
            int count = adapter.getCount();
            // Pages that fall outside this window are kept, not destroyed as they are in the
            // library.
            for (int i = Math.max(0, current - 1); i <= Math.min(count - 1, current + 1); i++) {
                if (pages.get(i) == null) {
                    pages.put(i, adapter.instantiateItem(this, i));
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        populate();
        int width = getDefaultSize(0, widthSpec);
        int height = getDefaultSize(0, heightSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        laidOut = true;
        int width = r - l;
        for (int i = 0; i < pages.size(); i++) {
            View view = pages.valueAt(i).b0;
            if (view != null && view.getParent() == this) {
                int left = getPaddingLeft() + (pages.keyAt(i) - current) * width;
                view.layout(left, getPaddingTop(), left + view.getMeasuredWidth(), getPaddingTop() + view.getMeasuredHeight());
            }
        }
    }
}
