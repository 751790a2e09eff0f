package com.tellemex.odeon.mobile.controller;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.FabVisibilityListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tellemex.odeon.mobile.R;

/**
 * Behavior of the details FABs: the button shows only while the watched view (the watchedView
 * attribute) is on screen, or only while it is off screen when showWhenVisible is false. The check
 * runs on every scroll of the layout.
 */
public class ShowWhenViewIsVisibleBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {
    public final int watchedViewId;
    public final boolean showWhenVisible;
    public View watchedView;

    public ShowWhenViewIsVisibleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.ShowWhenViewIsVisibleBehavior);
        watchedViewId = values.getResourceId(R.styleable.ShowWhenViewIsVisibleBehavior_watchedView, 0);
        showWhenVisible = values.getBoolean(R.styleable.ShowWhenViewIsVisibleBehavior_showWhenVisible, true);
        values.recycle();
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, FloatingActionButton child, int layoutDirection) {
        if (watchedView == null) {
            watchedView = parent.findViewById(watchedViewId);
            if (watchedView != null) {
                FabVisibilityListener listener = new FabVisibilityListener(this, child, parent);
                parent.getViewTreeObserver().addOnScrollChangedListener(listener);
                listener.onScrollChanged();
            }
        }
        return false;
    }
}
