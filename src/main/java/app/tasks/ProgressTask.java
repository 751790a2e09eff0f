package app.tasks;

import exoplayer.PlayerImpl;
import app.ui.PlayerEventListener;
import app.ui2.PlaybackProgressTask;

/**
 * The progress tick of the player screen (kind 7): hands the position and duration in seconds to
 * PlaybackProgressTask and runs again one second later, until the listener removes it.
 */
public final class ProgressTask implements Runnable {
    public final int kind;
    public final PlayerEventListener listener;

    public ProgressTask(PlayerEventListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        PlayerImpl player = listener.host;
        if (player == null) {
            return;
        }
        long duration = player.getDuration() / 1000;
        // The duration is unknown (negative) until the media is prepared.
        if (duration > 0) {
            new PlaybackProgressTask(listener.activity, player.getCurrentPosition() / 1000, duration).run();
        }
        // Several posts of this task lead to one chain only.
        listener.handler.removeCallbacks(this);
        listener.handler.postDelayed(this, 1000);
    }
}
