// Stand-in for Media3's BandwidthMeter EventDispatcher.HandlerAndListener: one listener and its handler
package events;

import android.os.Handler;

public class ListenerEntry {
    public final Handler handler;
    public final Object listener;
    public boolean released;

    public ListenerEntry(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
