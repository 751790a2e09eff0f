// Stand-in for Material's AppBarLayout: a vertical bar layout keeping the window insets it was given (B) and its status bar foreground (P).
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public Object B;
    public Drawable P;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final int getTopInset() {
        WindowInsets insets = getRootWindowInsets();
        return insets == null ? 0 : insets.getInsets(WindowInsets.Type.systemBars()).top;
    }
}
