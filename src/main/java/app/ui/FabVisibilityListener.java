/*
 * Calls f(true) or d(true) on the floating action button as scrolling changes whether the
 * behavior's watched view is visible, comparing that visibility with the behavior's
 * showWhenVisible flag.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tellemex.odeon.mobile.controller.ShowWhenViewIsVisibleBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ShowWhenViewIsVisibleBehavior behavior;
    public final FloatingActionButton fab;
    public final View anchorView;

    public FabVisibilityListener(ShowWhenViewIsVisibleBehavior behavior,
                                 FloatingActionButton fab, View anchorView) {
        this.behavior = behavior;
        this.fab = fab;
        this.anchorView = anchorView;
    }

    @Override
    public void onScrollChanged() {
        // Shows the fab when the anchor's visibility matches the behavior's setting, hides it otherwise.
        Rect v = new Rect();

        anchorView.getHitRect(v);

        // getLocalVisibleRect writes the watched view's visible part into v and returns whether
        // any of it is visible.
        boolean visible = behavior.watchedView.getLocalVisibleRect(v);
        // True when the two flags agree; showWhenVisible false and not visible also gives true.
        boolean b =
            behavior.showWhenVisible && visible || !behavior.showWhenVisible && !visible;

        // The isShown checks limit each call to an actual change of state.
        if (b && !fab.isShown()) {
            fab.f(true);
        } else if (!b && fab.isShown()) {
            fab.d(true);
        }
    }
}
