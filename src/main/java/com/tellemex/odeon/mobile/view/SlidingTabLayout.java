/*
 * Holds the tabs in a single LinearLayout strip inside the scroll view and paints the indicator
 * and dividers in dispatchDraw, over the children. setViewPager must run after tabLayoutId and
 * tabTextViewId are set, and after setTabTextViewCustomFont if that font is wanted, because the
 * tabs are inflated there. Selection arrives through b, which records selectedTab, marks the tab
 * view selected, scrolls to it and redraws. Because c does nothing with scroll offsets, the
 * indicator jumps between tabs instead of sliding.
 */
package com.tellemex.odeon.mobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.browse.ui.ClickHandler2;

/**
 * The tab row over the home pager: one tab per page (tabLayoutId inflated, its tabTextViewId
 * showing the page title in the tab font), thin dividers between tabs. A tap on a tab shows its
 * page (ClickHandler2 kind 1); the tab of the shown page is underlined in the indicator colour and
 * scrolled into view.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    public int tabLayoutId;
    public int tabTextViewId;
    public final LinearLayout tabStrip;
    public ViewPager viewPager;
    public Typeface tabTypeface;
    public int selectedTab = 0;
    public final Paint indicatorPaint = new Paint();
    public final Paint dividerPaint = new Paint();

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least the scroll view's width when the tabs are narrow.
        setFillViewport(true);
        setWillNotDraw(false);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Dividers are one dp thick: the density in pixels, for example 3 on a 3.0 screen.
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public final void setTabTextViewCustomFont(String assetName) {
        tabTypeface = Typeface.createFromAsset(getContext().getAssets(), assetName);
    }

    /**
     * Only the first colour is used; a call with no arguments throws when colors[0] is read.
     */
    public final void setDividerColors(int... colors) {
        dividerPaint.setColor(colors[0]);
        invalidate();
    }

    public final void setSelectedIndicatorColors(int... colors) {
        indicatorPaint.setColor(colors[0]);
        invalidate();
    }

    public final void setViewPager(ViewPager pager) {
        // Tabs from an earlier pager are dropped before the new ones are made.
        tabStrip.removeAllViews();
        viewPager = pager;
        FragmentStatePagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = LayoutInflater.from(getContext()).inflate(tabLayoutId, tabStrip, false);
            TextView title = tab.findViewById(tabTextViewId);
            title.setText(adapter.getPageTitle(i));
            if (tabTypeface != null) {
                title.setTypeface(tabTypeface);
            }
            tab.setOnClickListener(new ClickHandler2(this, 1));
            tabStrip.addView(tab);
        }
        pager.addOnPageChangeListener(this);
        // Syncs the selection with the pager's current page right away, since no page-change call
        // arrives for it.
        b(pager.getCurrentItem());
    }

    @Override
    public final void a(int state) {
    }

    @Override
    public final void b(int position) {
        selectedTab = position;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        // getChildAt gives null for a position outside the strip, hence the check.
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            // Brings the tab's left edge to the view's left edge; the scroll view clamps positions
            // past the end.
            scrollTo(tab.getLeft(), 0);
        }
        invalidate();
    }

    @Override
    public final void c(float positionOffset, int position, int positionOffsetPixels) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        int height = getHeight();
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            if (i == selectedTab) {
                // The indicator spans the tab's width and is 3dp tall on the bottom edge: at
                // density 2.0 on a 100-pixel-high view it runs from y 94 to 100.
                canvas.drawRect(tab.getLeft(), height - 3 * density, tab.getRight(), height, indicatorPaint);
            }
            if (i > 0) {
                // Each tab after the first gets a divider at its left edge across the middle half
                // of the height, from 25 to 75 on a 100-pixel-high view.
                canvas.drawLine(tab.getLeft(), height / 4f, tab.getLeft(), height * 3 / 4f, dividerPaint);
            }
        }
    }
}
