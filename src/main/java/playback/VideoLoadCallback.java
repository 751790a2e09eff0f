package playback;

import app.api.ApiCallback;
import app.ui2.PlayerSetupTask;

import com.google.gson.GsonBuilder;
import com.tellemex.odeon.commons.model.OdeonPlayable;
import com.tellemex.odeon.mobile.activity.MediaPlayerActivity;

import org.json.JSONObject;

/**
 * Answer of the player token request. The playable is stored and the player set up (task mode 0);
 * when the answer names a next chapter ("next") its poster screen is prepared too. An unreadable
 * answer finishes with mode 1, a failed request with mode 2.
 */
public final class VideoLoadCallback implements ApiCallback {
    public final MediaPlayerActivity activity;

    public VideoLoadCallback(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject data) {
        int mode = 0;
        try {
            activity.playable = new GsonBuilder().create().fromJson(data.toString(), OdeonPlayable.class);
            activity.mediaJson = data.optJSONObject("next");
            if (activity.mediaJson != null) {
                MediaPlayerActivity.setupViews(activity);
            }
        } catch (RuntimeException e) {
            mode = 1;
        }
        activity.runOnUiThread(new PlayerSetupTask(this, mode));
    }

    @Override
    public void onFailure(String errorMsg) {
        activity.runOnUiThread(new PlayerSetupTask(this, 2));
    }
}
