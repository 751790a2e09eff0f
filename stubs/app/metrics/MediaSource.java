// Stand-in for Media3's DefaultAnalyticsCollector: collects nothing; its handler runs its release
package app.metrics;

import util.HandlerWrapper;

public class MediaSource {
    public HandlerWrapper handler;
    public boolean released;

    public MediaSource(HandlerWrapper handler) {
        this.handler = handler;
    }

    public void release() {
        released = true;
    }
}
