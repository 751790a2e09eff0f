/*
 * Handles the confirm button of two dialogs, picked by kind. Kind 0 checks a profile PIN: primary
 * is the PIN EditText and secondary the profile id. A non-empty PIN is sent as a token-bearing
 * request whose reply goes to a PinResponseHandler. Any other kind applies Cast track choices:
 * primary and secondary are two TrackListAdapters, and the selected tracks plus the untouched
 * active tracks are sent as one sorted array.
 */
package app.browse.ui;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.api.BearerRequest;
import app.api.OdeonApi;
import app.api.ResponseForwarder;
import app.cast.ui.TrackListAdapter;
import app.cast.ui.CastPlaybackClient;
import app.cast.ui.TrackSelectionDialogFragment;
import app.cast.ui.CastAction;
import app.errors.ErrorHandler;
import app.handler.PinResponseHandler;
import checks.Preconditions;

import com.tellemex.odeon.commons.model.User;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

public final class PinConfirmListener implements DialogInterface.OnClickListener {

    public final DialogFragment fragment;
    /**
     * Their real types depend on kind and are cast in onClick; a mismatched pair throws
     * ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final int kind;

    /*
     * kind == 0: profile PIN
     * kind == 1: cast tracks
     */
    public PinConfirmListener(DialogFragment fragment, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        switch (kind) {
            case 0 -> {
                PinDialogFragment pinDialogFragment = (PinDialogFragment) fragment;
                // Loading is switched on before validation, so the empty-PIN branch must switch it
                // off again.
                PinDialogFragment.setLoading(pinDialogFragment, true);
                String pin = ((EditText) primary).getText().toString();
                // An empty PIN sends no request; the fragment's separate message dialog shows the
                // error instead.
                if (pin.length() == 0) {
                    String string = pinDialogFragment.n().getString(2131952054);
                    pinDialogFragment.dialog.setMessage(string);
                    pinDialogFragment.dialog.show();

                    PinDialogFragment.setLoading(pinDialogFragment, false);
                } else {
                    String string;
                    string = pinDialogFragment.n().getString(2131952056);
                    String string2 = fragment.n().getString(2131952057);
                    PinResponseHandler responseHandler = new PinResponseHandler(this, string, string2, dialogInterface);
                    String profileId = (String) secondary;
                    // Uri.encode percent-encodes the PIN so it stays one path segment, so "12/4"
                    // becomes "12%2F4". The profile id is inserted unencoded.
                    String url = "https://vod.example/api/v1.7/perfil/" + profileId + "/clave/" + Uri.encode(pin);
                    String token = User.getInstance().getToken();
                    ResponseForwarder listener = new ResponseForwarder(responseHandler, 1);
                    ErrorHandler errorListener = new ErrorHandler(21, responseHandler, OdeonApi.errorListener);
                    BearerRequest request = new BearerRequest(0, url, null, listener, errorListener);
                    // The user's token is set before the request is queued, so it is in place when
                    // the request is sent.
                    request.token = token;
                    OdeonApi.requestQueue.add(request);
                }
            }
            default -> {
                TrackSelectionDialogFragment trackSelectionDialogFragment = (TrackSelectionDialogFragment) this.fragment;

                // When tracks are disabled or the client is not ready, the dialog is only closed
                // and nothing is sent.
                if (!trackSelectionDialogFragment.tracksEnabled) {
                    if (trackSelectionDialogFragment.dialog != null) {
                        trackSelectionDialogFragment.dialog.cancel();
                        // Clearing the field after cancel keeps later clicks from cancelling the
                        // same dialog again.
                        trackSelectionDialogFragment.dialog = null;
                    }
                } else {
                    Object object;
                    CastPlaybackClient trackManager = trackSelectionDialogFragment.trackManager;
                    Preconditions.checkNotNull(trackManager);
                    if (!trackManager.isReady()) {
                        if (trackSelectionDialogFragment.dialog != null) {
                            trackSelectionDialogFragment.dialog.cancel();
                            trackSelectionDialogFragment.dialog = null;
                        }
                    } else {
                        ArrayList<Long> list = new ArrayList<>();
                        TrackListAdapter trackListAdapter = (TrackListAdapter) this.primary;
                        // A selectedPosition of -1, or one at or past getCount(), means no
                        // selection, and nothing comes from this list.
                        if (trackListAdapter.selectedPosition >= 0 && trackListAdapter.selectedPosition < trackListAdapter.getCount()) {
                            object = (MediaTrack) trackListAdapter.getItem(trackListAdapter.selectedPosition);
                        } else {
                            object = null;
                        }
                        // A b of -1 from the first list adds nothing; the second list's choice is
                        // added without that test.
                        if (object != null && ((MediaTrack) object).b != -1L) {
                            list.add(((MediaTrack) object).b);
                        }
                        trackListAdapter = (TrackListAdapter) this.secondary;
                        object = trackListAdapter.selectedPosition >= 0 && trackListAdapter.selectedPosition < trackListAdapter.getCount() ? (MediaTrack) trackListAdapter.getItem(trackListAdapter.selectedPosition) : null;
                        if (object != null) {
                            list.add(((MediaTrack) object).b);
                        }
                        // Keep active tracks that neither list offers
                        if (trackSelectionDialogFragment.activeTrackIds != null && trackSelectionDialogFragment.activeTrackIds.length > 0) {
                            // Every b offered by either list goes into the set, so an active id
                            // survives only if neither list offers it. For example, lists offering
                            // 2, 5 and 9, selections 5 and 9, and active ids 2, 5 and 7 drop 2 as
                            // offered but unselected and keep 7, giving 5, 9, 7.
                            HashSet<Long> hashSet = new HashSet<>();
                            Iterator<MediaTrack> iterator = trackSelectionDialogFragment.firstTracks.iterator();
                            while (iterator.hasNext()) {
                                hashSet.add(iterator.next().b);
                            }
                            iterator = trackSelectionDialogFragment.secondTracks.iterator();
                            while (iterator.hasNext()) {
                                hashSet.add(iterator.next().b);
                            }
                            int n2 = trackSelectionDialogFragment.activeTrackIds.length;
                            for (int i = 0; i < n2; ++i) {
                                Long l = trackSelectionDialogFragment.activeTrackIds[i];
                                if (hashSet.contains(l)) continue;
                                list.add(l);
                            }
                        }
                        // The ids are copied into a long array and sorted ascending, so the
                        // example above is sent as 5, 7, 9.
                        long[] lArray = new long[list.size()];
                        for (int i = 0; i < list.size(); ++i) {
                            lArray[i] = list.get(i);
                        }
                        Arrays.sort(lArray);
                        Preconditions.checkMainThread();
                        // When not connected, the connect dialog is shown and the ids are not
                        // sent; the track dialog below closes in both cases.
                        if (!trackManager.isConnected()) {
                            CastPlaybackClient.showConnectDialog();
                        } else {
                            // The client and the sorted ids travel together in one CastAction
                            // handed to runWhenConnected.
                            CastPlaybackClient.runWhenConnected(new CastAction(trackManager, lArray, 3));
                        }
                        if (trackSelectionDialogFragment.dialog != null) {
                            trackSelectionDialogFragment.dialog.cancel();
                            trackSelectionDialogFragment.dialog = null;
                        }
                    }
                }
            }
        }
    }
}
