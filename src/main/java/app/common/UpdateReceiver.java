package app.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.browse.ui.VideoDetailsFragment;

/**
 * Hears HOME_DATA_CHANGED for a details screen (kind 2), e.g. after a rental: the screen asks for
 * its details again the next time it resumes.
 */
public final class UpdateReceiver extends BroadcastReceiver {
    public final int kind;
    public final VideoDetailsFragment fragment;

    public UpdateReceiver(VideoDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.pendingLoad = true;
    }
}
