/*
 * Caches a track row's title and radio button views, stored as the row's tag for reuse.
 */
package app.cast.ui;

import android.widget.RadioButton;
import android.widget.TextView;

public final class TrackViewHolder {

    public final TextView titleView;
    public final RadioButton radioButton;

    public TrackViewHolder(TextView textView, RadioButton radioButton) {
        this.titleView = textView;
        this.radioButton = radioButton;
    }
}
