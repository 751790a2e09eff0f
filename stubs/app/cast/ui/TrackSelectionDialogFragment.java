// Stand-in for the Cast framework's TracksChooserDialogFragment: lists the loaded item's text tracks (with "none") and audio tracks
package app.cast.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.fragment.app.DialogFragment;
import app.browse.ui.PinConfirmListener;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows both track lists as stacked ListViews in one AlertDialog, where the Cast framework's
 * dialog places them on separate tabs.
 */
public class TrackSelectionDialogFragment extends DialogFragment {
    public boolean tracksEnabled;
    public Dialog dialog;
    public CastPlaybackClient trackManager;
    public long[] activeTrackIds;
    public List<MediaTrack> firstTracks = new ArrayList<>();
    public List<MediaTrack> secondTracks = new ArrayList<>();

    @Override
    public Dialog V() {
        CastSession session = CastContext.getInstance(k()).sessionManager.getCurrentSession();
        trackManager = session == null ? null : session.getRemoteMediaClient();
        tracksEnabled = trackManager != null && trackManager.isReady();
        if (tracksEnabled) {
            activeTrackIds = trackManager.activeTrackIds;
            firstTracks.add(new MediaTrack(-1L, 1, "", null, "Ninguno", null, 2));
            // Any track not of the first list's type goes to the second list, whereas the
            // framework keeps only audio tracks there.
            for (MediaTrack track : trackManager.mediaInfo.mediaTracks) {
                (track.type == 1 ? firstTracks : secondTracks).add(track);
            }
        }
        TrackListAdapter textAdapter = new TrackListAdapter(i(), new ArrayList(firstTracks), activeIndex(firstTracks, 0));
        TrackListAdapter audioAdapter = new TrackListAdapter(i(), new ArrayList(secondTracks), activeIndex(secondTracks, -1));
        LinearLayout layout = new LinearLayout(k());
        layout.setOrientation(LinearLayout.VERTICAL);
        for (TrackListAdapter adapter : new TrackListAdapter[]{textAdapter, audioAdapter}) {
            ListView list = new ListView(k());
            list.setAdapter(adapter);
            layout.addView(list);
        }
        dialog = new AlertDialog.Builder(k()).setView(layout)
                .setPositiveButton("Aceptar", new PinConfirmListener(this, textAdapter, audioAdapter, 1))
                .setNegativeButton("Cancelar", new DialogClickHandler(this, 0))
                .create();
        return dialog;
    }

    // The position of the first active track in the list, else the given default.
    public int activeIndex(List<MediaTrack> tracks, int fallback) {
        for (int i = 0; activeTrackIds != null && i < tracks.size(); i++) {
            for (long id : activeTrackIds) {
                if (tracks.get(i).b == id) {
                    return i;
                }
            }
        }
        return fallback;
    }
}
