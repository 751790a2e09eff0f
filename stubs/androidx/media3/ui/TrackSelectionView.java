// Stand-in for Media3's TrackSelectionView: disable (x) and default (y) rows, groups (A) and overrides (B)
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import tracks.TrackGroupInfo;
import tracks.TrackGroupKey;
import tracks.TrackOverride;

public class TrackSelectionView extends LinearLayout {
    public final ArrayList<TrackGroupInfo> A = new ArrayList<>();
    public final HashMap<TrackGroupKey, TrackOverride> B = new HashMap<>();
    public boolean C;
    public boolean D;
    public boolean G;
    public final CheckedTextView x;
    public final CheckedTextView y;

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        x = new CheckedTextView(context);
        y = new CheckedTextView(context);
        addView(x);
        addView(y);
    }

    // Updates the checked state of the disable and default rows.
    public void a() {
        x.setChecked(G);
        y.setChecked(!G && B.isEmpty());
    }
}
