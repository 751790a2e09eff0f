package com.google.gson.internal;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.activity.MediaPlayerActivity;

import windowcontrol.InsetsController;

/**
 * Merged listener; kind 9 follows the player controls: the title, subtitle and back button
 * show and hide with them, and the system bars are hidden again.
 */
public final class e implements PlayerView.ControllerVisibilityListener {
    public final Object target;
    public final int kind;

    public e(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        MediaPlayerActivity activity = (MediaPlayerActivity) target;
        activity.titleView.setVisibility(visibility);
        activity.subtitleView.setVisibility(visibility);
        activity.findViewById(R.id.backButton).setVisibility(visibility);
        if (visibility != View.VISIBLE) {
            ((InsetsController) activity.systemBarsHelper.controller).hideSystemBars();
        }
    }
}
