// Stand-in for ViewPagerIndicator's LinePageIndicator: one line per page of its pager, the current one in the selected colour.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class LinePageIndicator extends View implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;
    public float lineWidth = 30;
    public float gapWidth;
    public final Paint selected = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint unselected = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGapWidth(float width) {
        gapWidth = width;
        invalidate();
    }

    public float getGapWidth() {
        return gapWidth;
    }

    public void setStrokeWidth(float width) {
        selected.setStrokeWidth(width);
        unselected.setStrokeWidth(width);
        requestLayout();
    }

    public void setLineWidth(float width) {
        lineWidth = width;
        invalidate();
    }

    public void setSelectedColor(int color) {
        selected.setColor(color);
        invalidate();
    }

    public void setUnselectedColor(int color) {
        unselected.setColor(color);
        invalidate();
    }

    /**
     * ViewPagerIndicator throws IllegalStateException for a pager with no adapter; this stub
     * accepts it and draws no lines.
     */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void a(int state) {
    }

    @Override
    public void b(int position) {
        invalidate();
    }

    @Override
    public void c(float positionOffset, int position, int positionOffsetPixels) {
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        int width = (int) (count * lineWidth + Math.max(0, count - 1) * gapWidth) + getPaddingLeft() + getPaddingRight();
        int height = (int) selected.getStrokeWidth() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        float y = getHeight() / 2f;
        // Lines always start at the left padding, with no centring of the row as the library's
        // setCentered offers.
        float x = getPaddingLeft();
        for (int i = 0; i < count; i++) {
            canvas.drawLine(x, y, x + lineWidth, y, i == viewPager.getCurrentItem() ? selected : unselected);
            x += lineWidth + gapWidth;
        }
    }
}
