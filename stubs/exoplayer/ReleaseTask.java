// Stand-in for Media3's DefaultAnalyticsCollector release runnable (kind 3): releases the collector
package exoplayer;

import app.metrics.MediaSource;

public class ReleaseTask implements Runnable {
    public final MediaSource source;
    public final int kind;

    public ReleaseTask(MediaSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.release();
    }
}
