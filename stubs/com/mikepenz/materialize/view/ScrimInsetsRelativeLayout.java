// Stand-in for Materialize's ScrimInsetsRelativeLayout: a RelativeLayout holding its system-window insets (w) and scrim drawable (b).
package com.mikepenz.materialize.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

public class ScrimInsetsRelativeLayout extends RelativeLayout {
    public Rect w;
    public Drawable b;

    public ScrimInsetsRelativeLayout(Context context) {
        super(context);
    }
}
