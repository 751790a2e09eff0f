/*
 * Selection listener that ignores both a selected item and an empty selection, for spinners that
 * need a listener but no reaction.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView parentView, View selectedItemView, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView parentView) {
    }
}
