/*
 * Holds delayed-work state for a cast playback client: a task set, a fixed 1000 ms delay, a
 * timeout runnable bound to this holder, and a pending flag.
 */
package app.cast.ui;

import java.util.HashSet;

public final class DelayedTaskHolder {

    public final CastPlaybackClient host;
    public final HashSet tasks;
    public final long delayMillis;
    public final TimeoutRunnable timeoutTask;
    public boolean pending;

    public DelayedTaskHolder(CastPlaybackClient host) {
        this.host = host;
        this.tasks = new HashSet();
        this.delayMillis = 1000L;
        this.timeoutTask = new TimeoutRunnable(this, 0);
    }
}
