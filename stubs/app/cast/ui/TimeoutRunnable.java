// Stand-in for the Cast framework's progress-listener tick (kind 0): runs the holder's tasks and repeats while pending
package app.cast.ui;

import android.os.Handler;
import android.os.Looper;

public class TimeoutRunnable implements Runnable {
    public final DelayedTaskHolder holder;
    public final int kind;

    public TimeoutRunnable(DelayedTaskHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object task : holder.tasks) {
            ((Runnable) task).run();
        }
        if (holder.pending) {
            new Handler(Looper.getMainLooper()).postDelayed(this, holder.delayMillis);
        }
    }
}
