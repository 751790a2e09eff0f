/*
 * Builds the chips at runtime: setGenres clears the row and adds one rounded TextView per genre,
 * each with a click handler built from the listener and that genre. innerPadding is stored so that
 * it reaches an existing row at once and every row that setGenres prepares. All chip sizes derive
 * from a single 6dp unit.
 */
package com.tellemex.odeon.mobile.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.browse.ui.ClickHandler;
import app.widget.OnGenreSelectedListener;

import com.tellemex.odeon.commons.model.OdeonGenre;

import java.util.List;

/**
 * A scrolling row of genre chips in the colours of each genre. A click on a chip goes to the
 * listener's onGenreSelected. The row is the first child (a horizontal LinearLayout, e.g. from the
 * genre_selector layout), made here when the view has none.
 */
public class OdeonGenreListView extends HorizontalScrollView {
    /**
     * Horizontal padding of the row, in pixels; 0 until setInnerPadding is called.
     */
    public int innerPadding = 0;

    public OdeonGenreListView(Context context) {
        this(context, null);
    }

    public OdeonGenreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    public final void setInnerPadding(int padding) {
        innerPadding = padding;
        // Before any row exists, only the field is set, and setGenres applies it later.
        if (getChildCount() > 0) {
            getChildAt(0).setPadding(padding, 0, padding, 0);
        }
    }

    public final void setGenres(List<OdeonGenre> genres, OnGenreSelectedListener listener) {
        if (getChildCount() == 0) {
            // A new LinearLayout is horizontal by default, so the chips line up in a row.
            addView(new LinearLayout(getContext()));
        }
        LinearLayout row = (LinearLayout) getChildAt(0);
        row.removeAllViews();
        row.setPadding(innerPadding, 0, innerPadding, 0);
        // Null genres leave an empty, padded row rather than failing.
        if (genres == null) {
            return;
        }
        // 6dp in pixels, which is 18 at density 3.0. It serves as the corner radius, the vertical
        // padding and the margins, while the horizontal padding is twice that (36).
        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (OdeonGenre genre : genres) {
            TextView chip = new TextView(getContext());
            chip.setText(genre.getName());
            chip.setTextColor(genre.getTextColor());
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(space);
            background.setColor(genre.getBackgroundColor());
            chip.setBackground(background);
            chip.setPadding(2 * space, space, 2 * space, space);
            chip.setOnClickListener(new ClickHandler(listener, genre));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // There is no left margin, so the chips are spaced only by each chip's right margin.
            params.setMargins(0, space, space, space);
            row.addView(chip, params);
        }
    }
}
