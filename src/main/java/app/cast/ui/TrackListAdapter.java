/*
 * List adapter that shows one radio-button row per media track and keeps a single selected
 * position. getView builds or recycles each row and labels it. A click on any row moves the
 * selection and redraws the list.
 */
package app.cast.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.cast.MediaTrack;

import checks.Preconditions;

import menu.HostActivity;

import java.util.ArrayList;
import java.util.Locale;

public final class TrackListAdapter extends ArrayAdapter implements View.OnClickListener {

    public int selectedPosition;

    public final HostActivity host;

    public TrackListAdapter(HostActivity hostActivity, ArrayList list, int selectedIndex) {
        // A null list is replaced by an empty one, so the adapter starts with no rows.
        super(hostActivity, 2131558438, list == null ? new ArrayList() : list);
        this.host = hostActivity;
        this.selectedPosition = selectedIndex;
    }

    @Override
    public final View getView(int position, View rowView, ViewGroup parent) {
        View view;
        HostActivity host = this.host;
        // A new row has its views looked up once and stored as a TrackViewHolder tag, and recycled
        // rows reuse that tag.
        if (rowView == null) {
            Object systemService = host.getSystemService("layout_inflater");
            Preconditions.checkNotNull(systemService);
            view = ((LayoutInflater) systemService).inflate(2131558438, parent, false);
            view.setTag(new TrackViewHolder((TextView) view.findViewById(2131362607), (RadioButton) view.findViewById(2131362488)));
        } else {
            view = rowView;
        }
        Object tag = view.getTag();
        Preconditions.checkNotNull(tag);
        TrackViewHolder holder = (TrackViewHolder) tag;
        Integer positionTag = Integer.valueOf(position);
        // onClick reads this stored position back to learn which row was tapped.
        holder.radioButton.setTag(positionTag);
        holder.radioButton.setChecked(this.selectedPosition == position);
        view.setOnClickListener(this);
        Object item = getItem(position);
        Preconditions.checkNotNull(item);
        MediaTrack track = (MediaTrack) item;
        String language = track.A;
        // Labels fall back in order. First comes the track's own label string, then a fixed string
        // when B is 2, then the locale's display language, then a numbered default using position
        // + 1, so the first row gets 1.
        Locale locale = TextUtils.isEmpty(language) ? null : Locale.forLanguageTag(language);
        String label = track.z;
        if (TextUtils.isEmpty(label)) {
            if (track.B == 2) {
                label = host.getString(2131951703);
            } else if (locale != null) {
                label = locale.getDisplayLanguage();
                if (TextUtils.isEmpty(label)) {
                    label = host.getString(2131951704, Integer.valueOf(position + 1));
                }
            } else {
                label = host.getString(2131951704, Integer.valueOf(position + 1));
            }
        }
        holder.titleView.setText(label);
        return view;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        Preconditions.checkNotNull(tag);
        Integer num = (Integer) ((TrackViewHolder) tag).radioButton.getTag();
        Preconditions.checkNotNull(num);
        // notifyDataSetChanged makes getView run again, so only the radio button at the new
        // position stays checked.
        this.selectedPosition = num.intValue();
        notifyDataSetChanged();
    }
}
