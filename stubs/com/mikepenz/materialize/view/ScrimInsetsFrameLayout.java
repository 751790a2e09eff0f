// Stand-in for Materialize's ScrimInsetsFrameLayout: a FrameLayout holding its system-window insets (w) and scrim drawable (b).
package com.mikepenz.materialize.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class ScrimInsetsFrameLayout extends FrameLayout {
    public Rect w;
    public Drawable b;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }
}
