package com.tellemex.odeon.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The scrolling row of compilation tags on the details screen; its layout gives it the
 * LinearLayout that the tags are added to.
 */
public class OdeonCompilationListView extends HorizontalScrollView {
    public OdeonCompilationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }
}
