package app.ui2;

import android.content.Intent;
import android.view.View;

import com.tellemex.odeon.mobile.activity.MediaPlayerActivity;

import org.json.JSONObject;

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
                MediaPlayerActivity outerInstance = activity;
                final JSONObject finalMediaJson = outerInstance.mediaJson;
                boolean hasMediaInfo = true;
                if (finalMediaJson.optJSONObject("_id").isNull("source")) {
                    hasMediaInfo = false;
                } else if (outerInstance.mediaJson.optJSONObject("_id").isNull("sid")) {
                    hasMediaInfo = false;
                }
                if (hasMediaInfo && !outerInstance.pendingFlag) {
                    outerInstance.pendingFlag = Boolean.TRUE;
                    Intent intent = outerInstance.getIntent();
                    intent.putExtra("SOURCE", outerInstance.mediaJson.optJSONObject("_id").optString("source"));
                    intent.putExtra("SID", outerInstance.mediaJson.optJSONObject("_id").optString("sid"));
                    intent.putExtra("TIT", outerInstance.mediaJson.optString("description"));
                    outerInstance.recreate();
                }
                break;

            default:
                MediaPlayerActivity outerInstance1 = activity;
                outerInstance1.isFinishing = true;
                outerInstance1.overlayView.setVisibility(View.GONE);
                outerInstance1.posterView.setOnClickListener(null);
                break;
        }
    }
}
