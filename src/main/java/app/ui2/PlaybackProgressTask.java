/*
 * Runs on each playback tick with the current position and the total duration. It fills in the
 * expected duration from mediaJson and reports progress through OdeonApi.recordProgress once the
 * position has moved far enough. Once the position passes durationMs, it shows a countdown overlay
 * and clicks the poster.
 */
package app.ui2;

import android.view.View;

import app.api.OdeonApi;

import voting.VoteResponseListener;

import com.tellemex.odeon.mobile.activity.MediaPlayerActivity;

public final class PlaybackProgressTask implements Runnable {
    public final MediaPlayerActivity activity;
    public final long position;
    public final long duration;

    public PlaybackProgressTask(MediaPlayerActivity activity, long position, long duration) {
        this.activity = activity;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public void run() {
        long currentPosition = position;
        long duration = this.duration;

        if (activity.mediaJson != null && activity.durationMs == 0) {
            // durationMs is set only while it is still 0, from mediaJson's time, or from duration
            // minus 10 when that is missing; for example, 600 gives 590.
            activity.durationMs = activity.mediaJson.optLong("time", duration - 10);
        }

        // Progress is sent when the position is more than 60 past the last reported one, or when
        // nothing has been reported yet; for example, with last 100 it is sent again at 161.
        if ((currentPosition > 60 + activity.lastPositionMs) || activity.lastPositionMs <= 0) {
            activity.lastPositionMs = currentPosition;
            OdeonApi.recordProgress(
                    activity.source,
                    activity.sourceId,
                    duration,
                    activity.lastPositionMs,
                    new VoteResponseListener(18));
        }

        if (!activity.isPrepared) {
            if (activity.mediaJson != null && !activity.isFinishing) {
                if (activity.durationMs > 0 && currentPosition >= activity.durationMs) {

                    activity.overlayView.setVisibility(View.VISIBLE);

                    // When duration exceeds durationMs by at least 10, the countdown runs to
                    // durationMs + 10, otherwise to the real end; for example, durationMs 590,
                    // duration 600 and position 595 show 5.
                    if (duration - activity.durationMs >= 10) {
                        activity.errorView.setText("Reproduciendo en " + (activity.durationMs + 10 - currentPosition) + "...");
                    } else {
                        activity.errorView.setText("Reproduciendo en " + (duration - currentPosition) + "...");
                    }

                    if (currentPosition >= activity.durationMs + 10 || currentPosition == duration) {
                        activity.posterView.callOnClick();
                    }
                } else {
                    activity.overlayView.setVisibility(View.GONE);
                }
            } else if (currentPosition == duration) {
                // With no mediaJson, or while finishing, the activity only closes at the exact end
                // position.
                activity.finish();
            }
        }
    }
}
