/*
 * Links the time bar to the media screen's end-of-video logic. d sets isPrepared, which makes
 * PlaybackProgressTask skip its overlay handling. f clears it again and zeroes lastPositionMs, so
 * the next tick reports progress.
 */
package app.ui2;

import exoplayer.PlayerImpl;

import androidx.media3.ui.TimeBar;

import com.tellemex.odeon.mobile.activity.MediaPlayerActivity;

public final class PlayerSeekListener implements TimeBar.OnScrubListener {
    public final MediaPlayerActivity activity;

    public PlayerSeekListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(long position) {
        activity.isPrepared = true;
    }

    @Override
    public void f(boolean canceled, long position) {
        PlayerImpl player = (PlayerImpl) activity.playerView.getPlayer();
        player.getCurrentPosition();
        activity.lastPositionMs = 0;
        activity.isPrepared = false;
    }

    @Override
    public void h(long position) {
    }
}
