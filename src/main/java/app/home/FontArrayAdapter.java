/*
 * ArrayAdapter whose rows take an optional typeface, colour and pixel text size, and are always
 * shown in capitals.
 */
package app.home;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class FontArrayAdapter extends ArrayAdapter {
    public Typeface typeface;
    public Integer textColor;
    public Float textSize;

    public FontArrayAdapter(Context context, int resource,
                            Object[] objects) {
        super(context, resource, objects);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row layout's root must be a TextView, or this cast throws.
        TextView v = (TextView) super.getView(position, convertView, parent);

        if (typeface != null) {
            v.setTypeface(typeface);
        }

        if (textColor != null) {
            v.setTextColor(textColor);
        }

        if (textSize != null) {
            // The size is applied in raw pixels, so it is not scaled by the user's font size
            // setting.
            v.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // Only getView is overridden, so the dropdown rows that ArrayAdapter builds in
        // getDropDownView keep the layout's own style.
        v.setAllCaps(true);

        return v;
    }
}
