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
        MediaPlayerActivity outerInstance = activity;
        long currentPosition = position;
        long duration = this.duration;

        if (outerInstance.mediaJson != null && outerInstance.durationMs == 0) {
            outerInstance.durationMs = outerInstance.mediaJson.optLong("time", duration - 10);
        }

        if ((currentPosition > 60 + outerInstance.lastPositionMs) || outerInstance.lastPositionMs <= 0) {
            outerInstance.lastPositionMs = currentPosition;
            OdeonApi.recordProgress(
                    outerInstance.source,
                    outerInstance.sourceId,
                    duration,
                    outerInstance.lastPositionMs,
                    new VoteResponseListener(18));
        }

        if (!outerInstance.isPrepared) {
            if (outerInstance.mediaJson != null && !outerInstance.isFinishing) {
                if (outerInstance.durationMs > 0 && currentPosition >= outerInstance.durationMs) {

                    outerInstance.overlayView.setVisibility(View.VISIBLE);

                    if (duration - outerInstance.durationMs >= 10) {
                        outerInstance.errorView.setText("Reproduciendo en " + (outerInstance.durationMs + 10 - currentPosition) + "...");
                    } else {
                        outerInstance.errorView.setText("Reproduciendo en " + (duration - currentPosition) + "...");
                    }

                    if (currentPosition >= outerInstance.durationMs + 10 || currentPosition == duration) {
                        outerInstance.posterView.callOnClick();
                    }
                } else {
                    outerInstance.overlayView.setVisibility(View.GONE);
                }
            } else if (currentPosition == duration) {
                outerInstance.finish();
            }
        }
    }
}
