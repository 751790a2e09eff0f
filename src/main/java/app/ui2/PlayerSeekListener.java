package app.ui2;

import A0.L_2;

import G1.J;

import com.tellemex.odeon.mobile.activity.MediaPlayerActivity;

public final class PlayerSeekListener implements J {
    public final MediaPlayerActivity activity;

    public PlayerSeekListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(long position) {
        activity.isPrepared = true;
    }

    @Override
    public void f(boolean seekForward, long seekSize) {
        L_2 player = (L_2) activity.playerView.getPlayer();
        player.H();
        activity.lastPositionMs = 0;
        activity.isPrepared = false;
    }

    @Override
    public void h(long playbackPitch) {
    }
}
