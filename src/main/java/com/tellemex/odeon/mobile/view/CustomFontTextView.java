/*
 * Sets the typeface once, in the constructor; without the attribute the inherited font stays.
 */
package com.tellemex.odeon.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tellemex.odeon.mobile.R;

/**
 * A TextView drawn in the font asset named by its customFont attribute (e.g. "Lato_Bold.ttf").
 */
public class CustomFontTextView extends TextView {
    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        String font = values.getString(R.styleable.CustomFontTextView_customFont);
        // The array is recycled as soon as the string is read, and the string remains usable after
        // that.
        values.recycle();
        if (font != null) {
            // A name that matches no asset makes createFromAsset throw.
            setTypeface(Typeface.createFromAsset(context.getAssets(), font));
        }
    }
}
