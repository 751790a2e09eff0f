// Stand-in for Material's SwipeDismissBehavior: d is the swipe direction (0 start to end, 1 end to start, 2 any).
package com.google.android.material.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SwipeDismissBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public int d = 2;

    // canSwipeDismissView
    public boolean t(View view) {
        return true;
    }
}
