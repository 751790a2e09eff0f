package A3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui2.LoadingActivity;

/**
 * The PIN receiver of LoadingActivity (kind 8): PIN_LOADING shows or hides the loading state,
 * PIN_OK selects the profile whose PIN was accepted.
 */
public final class i2_2 extends BroadcastReceiver {
    public final int kind;
    public final LoadingActivity activity;

    public i2_2(LoadingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("PIN_LOADING".equals(intent.getAction())) {
            activity.setLoading(intent.getBooleanExtra("set_loading", false));
        } else {
            activity.showMessage(intent.getStringExtra("profileId"));
        }
    }
}
