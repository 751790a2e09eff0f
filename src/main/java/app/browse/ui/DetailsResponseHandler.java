/*
 * Parses a JSON video details response with Gson into an OdeonVideoDetails and writes it into the
 * owning VideoDetailFragment. The mode fixed at construction picks one of two paths. Mode 0 is a
 * first load: it stores the details, marks the view ready and asks the fragment to bind
 * everything. Any other mode refreshes playback progress: it patches only the progress bar and
 * play icon already on screen, for one chapter of a series or for the whole title, then sends a
 * local HIST_CHANGED broadcast. Failures always reach the superclass, and mode 0 does one extra
 * step after that.
 */
package app.browse.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import menu.HostActivity;
import app.home.ActivityHolder;

import com.tellemex.odeon.commons.model.OdeonProgressStatus;
import com.tellemex.odeon.commons.model.OdeonVideoDetails;
import com.tellemex.odeon.commons.model.OdeonVideoSeriesChapter;
import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.controller.AppController;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public final class DetailsResponseHandler extends ActivityHolder {
    /**
     * Selects the path in both callbacks: 0 is the initial load, and every other value takes the
     * refresh path.
     */
    public final int mode;
    public final VideoDetailFragment owner;

    public DetailsResponseHandler(VideoDetailFragment owner, HostActivity host, int mode) {
        super(host);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onFailure(String error) {
        switch (mode) {
            case 0:
                super.onFailure(error);
                Fragment f = owner;
                // Each link of the chain is checked for null before M() is called, so a null at
                // either step skips the call instead of throwing.
                if (f.i() != null && f.i().n() != null) {
                    f.i().n().M();
                }
                break;
            default:
                super.onFailure(error);
                break;
        }
    }

    @Override
    public final void onSuccess(JSONObject result) {
        switch (mode) {
            case 0:
                Gson gson0 = new GsonBuilder().create();
                // Gson reads the org.json object as text, so the response goes through toString()
                // first.
                OdeonVideoDetails newDetails = gson0.fromJson(result.toString(), OdeonVideoDetails.class);
                owner.details = newDetails;
                // Both the details and the ready flag are set before bindDetails runs, so binding
                // sees the new object.
                owner.viewReady = true;
                owner.bindDetails();
                return;

            default:
                Gson gson = new GsonBuilder().create();
                OdeonVideoDetails details = gson.fromJson(result.toString(), OdeonVideoDetails.class);
                VideoDetailFragment fragment = owner;
                fragment.details = details;
                View rootView = fragment.getView();
                if (rootView != null) {
                    // For a series only one chapter row changes. The row is found by using the
                    // selected chapter's sid as a view tag, and the chapter with the same sid in
                    // the fresh details supplies the percentage.
                    if (details.isType("cabeserie")) {
                        LinearLayout chapters = rootView.findViewById(R.id.details_chapters_layout);
                        if (chapters != null) {
                            String sid = fragment.selectedChapter.getChapterSid();
                            View view = chapters.findViewWithTag(sid);
                            view.invalidate();

                            // The loop does not stop at the first match, so chapters with a
                            // duplicate sid each set the same bar and the last one wins.
                            for (OdeonVideoSeriesChapter chapter : fragment.details.getChapters()) {
                                if (chapter.getChapterSid().equals(sid)) {
                                    ProgressBar progress = view.findViewById(R.id.chapters_progress_bar);
                                    OdeonProgressStatus status2 = chapter.getProgress();
                                    int percentage = status2.getPercentage();
                                    progress.setProgress(percentage);
                                }
                            }
                        }
                    } else {
                        rootView.invalidate();
                        ProgressBar progress2 = rootView.findViewById(R.id.details_progress_bar);
                        // A missing progress status shows as 0 percent.
                        int percentage2 = fragment.details.getProgressStatus() == null ? 0 : fragment.details.getProgressStatus().getPercentage();
                        progress2.setProgress(percentage2);
                        progress2.getProgressDrawable().setTint(A1_2.m(fragment.N(), R.color.rating));

                        ImageView playImg = rootView.findViewById(R.id.details_play_btn);
                        OdeonProgressStatus status = fragment.details.getProgressStatus();
                        // The assignment inside the condition changes fragment.complete only when
                        // a status exists. The icon is only ever switched to the complete one
                        // here, never back.
                        if ((status != null) && (fragment.complete = status.isComplete())) {
                            playImg.setImageResource(R.drawable.list_video_view_complete_icon);
                        }
                    }
                }
                // Sent after every refresh, even when the fragment has no view, so listeners for
                // HIST_CHANGED hear about it regardless.
                String action = "HIST_CHANGED";
                Intent intent = new Intent(action);
                LocalBroadcastManager.getInstance(AppController.appContext).sendBroadcast(intent);
                return;
        }
    }
}
