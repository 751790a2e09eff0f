// Stand-in for ProperRatingBar: a row of star ticks (app:totalTicks, 5 by default); a tick click goes to
// ClickHandler2, which sets the rating and tells the listener (I).
package io.techery.properratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.browse.ui.ClickHandler2;

import rating.RatingChangeListener;

public class ProperRatingBar extends LinearLayout {
    // last clicked tick, rating, listener
    public int w;
    public int H;
    public RatingChangeListener I;

    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int ticks = 5;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("totalTicks".equals(attrs.getAttributeName(i))) {
                ticks = attrs.getAttributeIntValue(i, 5);
            }
        }
        for (int i = 0; i < ticks; i++) {
            TextView tick = new TextView(context);
            tick.setText("\u2605");
            tick.setTextSize(24);
            tick.setTag(2131362475, i);
            tick.setOnClickListener(new ClickHandler2(this, 13));
            addView(tick);
        }
        b();
    }

    // redraw: ticks up to the rating are selected
    public void b() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < H ? Color.rgb(255, 193, 7) : Color.GRAY);
        }
    }

    public void setRating(int rating) {
        H = rating;
        b();
    }

    public int getRating() {
        return H;
    }

    public void setListener(RatingChangeListener listener) {
        I = listener;
    }
}
