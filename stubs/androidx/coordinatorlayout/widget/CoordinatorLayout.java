// Stand-in for AndroidX's CoordinatorLayout: a frame whose children may carry a Behavior (from app:layout_behavior),
// which is given each layout of its child.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import coordinator.CoordinatorParams;

public class CoordinatorLayout extends FrameLayout {
    public static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }
    }

    // last window insets and whether they have a top inset
    public Object I;
    public boolean J_2;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior behavior = ((CoordinatorParams) child.getLayoutParams()).behavior;
            if (behavior != null) {
                // Every child is first laid out as in a FrameLayout and the Behavior's result is
                // ignored, while in AndroidX a true from onLayoutChild replaces the parent's own
                // layout of that child.
                behavior.onLayoutChild(this, child, getLayoutDirection());
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new CoordinatorParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new CoordinatorParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams params) {
        return new CoordinatorParams(params);
    }

    @Override
    protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams params) {
        return params instanceof CoordinatorParams;
    }
}
