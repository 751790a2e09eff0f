/*
 * Array adapter for spinners whose styling depends on the mode. Modes 0 and 1 treat the first item
 * as a disabled hint, while any other mode only recolors and resizes the closed view. The owner is
 * cast according to the mode, to RegisterActivity for 0 and 1 and to BrowseAdapter otherwise, so
 * the mode must match the object passed in or getView throws ClassCastException. Both view methods
 * take the view ArrayAdapter inflates and restyle it as a TextView.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.home.BrowseAdapter;
import app.mobile.R;

import com.tellemex.odeon.mobile.activity.RegisterActivity;
import com.google.android.gms.internal.measurement.A1_2;

import java.util.List;

public final class LocalizedSpinnerAdapter extends ArrayAdapter {
    public final int mode;
    /**
     * Untyped holder for the creating object; its actual type is fixed by the mode, as described
     * in getView.
     */
    public final Object owner;


    public LocalizedSpinnerAdapter(Object owner, Context context, List items, int mode) {
        // simple_spinner_item is a single TextView layout, which is why the casts to TextView
        // below hold.
        super(context, android.R.layout.simple_spinner_item, items);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        TextView textView;
        switch (mode) {
            case 0:
                view = super.getView(position, convertView, parent);
                textView = (TextView) view;
                textView.setTextColor(A1_2.m(getContext(), R.color.naranjaodeon));
                // COMPLEX_UNIT_PX is used because getDimension already returns pixels; passing
                // that value as sp would scale it a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((RegisterActivity) owner).getResources().getDimension(R.dimen.textSize));
                textView.setTypeface(Typeface.create("sans-serif-condensed", Typeface.NORMAL));
                break;

            case 1:
                view = super.getView(position, convertView, parent);
                textView = (TextView) view;
                textView.setTextColor(A1_2.m(getContext(), R.color.naranjaodeon));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((RegisterActivity) owner).getResources().getDimension(R.dimen.textSize));
                textView.setTypeface(Typeface.create("sans-serif-condensed", Typeface.NORMAL));
                break;

            // BrowseAdapter
            default:
                // Only the color and size change here; the typeface keeps the layout default.
                view = super.getView(position, convertView, parent);
                textView = (TextView) view;
                textView.setTextColor(A1_2.m(getContext(), R.color.white));
                // Cambiar el tamaño del texto
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,((BrowseAdapter) owner).context.getResources().getDimension(R.dimen.textSize));
                break;
        }
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        switch (mode) {
            case 0:
                // Position 0 is the hint entry and cannot be picked, so a list like ["Select...",
                // "A", "B"] leaves only A and B selectable.
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }

            case 1:
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }

            default:
                return super.isEnabled(position);
        }
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        View dropDownView;
        TextView textView;

        switch (mode) {

            case 0:
                dropDownView = super.getDropDownView(position, view, parent);
                textView = (TextView) dropDownView;
                // The hint row is drawn in the accent color from A1_2.m and every real entry in
                // black, so the disabled first row looks different in the open list.
                if (position == 0) {
                    // Set the disable item text color
                    textView.setTextColor(A1_2.m(getContext(), R.color.naranjaodeon));
                } else {
                    textView.setTextColor(Color.BLACK);
                }
                break;
            case 1:
                dropDownView = super.getDropDownView(position, view, parent);
                textView = (TextView) dropDownView;
                if (position == 0) {
                    // Set the disable item text color
                    textView.setTextColor(A1_2.m(getContext(), R.color.naranjaodeon));
                } else {
                    textView.setTextColor(Color.BLACK);
                }
                break;

            default:
                // Other modes keep ArrayAdapter's default drop-down look.
                dropDownView = super.getDropDownView(position, view, parent);
                break;
        }
        return dropDownView;
    }
}
