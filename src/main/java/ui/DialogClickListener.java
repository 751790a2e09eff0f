package ui;

import android.content.DialogInterface;

import com.tellemex.odeon.mobile.activity.StartupActivity;

/**
 * Buttons of the start-up network error dialog: kind 0 retries, kind 1 leaves the app.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final StartupActivity activity;

    public DialogClickListener(StartupActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            activity.checkConnectivityAndLoad();
        } else {
            activity.finish();
        }
    }
}
