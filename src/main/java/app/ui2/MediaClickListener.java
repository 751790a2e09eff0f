/*
 * Click handler for the media player screen. Mode 0 restarts the activity on the media described
 * by mediaJson, and any other mode hides the overlay and stops the poster from reacting to further
 * clicks.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.tellemex.odeon.mobile.activity.MediaPlayerActivity;

public final class MediaClickListener implements View.OnClickListener {
    public final int mode;
    public final MediaPlayerActivity activity;

    public MediaClickListener(MediaPlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Playback needs both _id.source and _id.sid; if either one is JSON null, the
                // click does nothing.
                boolean hasMediaInfo = true;
                if (activity.mediaJson.optJSONObject("_id").isNull("source")) {
                    hasMediaInfo = false;
                } else if (activity.mediaJson.optJSONObject("_id").isNull("sid")) {
                    hasMediaInfo = false;
                }
                // pendingFlag stops a second click from restarting the activity again. The new
                // values are written into the activity's own intent, which recreate reuses.
                if (hasMediaInfo && !activity.pendingFlag) {
                    activity.pendingFlag = Boolean.TRUE;
                    Intent intent = activity.getIntent();
                    intent.putExtra("SOURCE", activity.mediaJson.optJSONObject("_id").optString("source"));
                    intent.putExtra("SID", activity.mediaJson.optJSONObject("_id").optString("sid"));
                    intent.putExtra("TIT", activity.mediaJson.optString("description"));
                    activity.recreate();
                }
                break;

            default:
                activity.isFinishing = true;
                activity.overlayView.setVisibility(View.GONE);
                activity.posterView.setOnClickListener(null);
                break;
        }
    }
}
