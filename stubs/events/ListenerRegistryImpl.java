// Stand-in for Media3's DefaultBandwidthMeter: keeps its listeners; measures nothing
package events;

import android.os.Handler;

public class ListenerRegistryImpl implements ListenerRegistry {
    public final EventDispatcher eventDispatcher = new EventDispatcher();

    @Override
    public void addEventListener(Handler handler, Object listener) {
        eventDispatcher.listeners.add(new ListenerEntry(handler, listener));
    }
}
