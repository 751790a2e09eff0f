// Stand-in for Media3's ListenerSet: the player's listeners, told of events until released
package util;

import app.common.PlayerListener;
import exoplayer.ListenerEvent;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerSet {
    public final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    public boolean released;

    public void add(PlayerListener listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void remove(PlayerListener listener) {
        listeners.remove(listener);
    }

    /**
     * eventFlag is ignored here, whereas Media3 records it per listener to build each one's event
     * flags.
     */
    public void sendEvent(int eventFlag, ListenerEvent event) {
        for (PlayerListener listener : listeners) {
            event.invoke(listener);
        }
    }

    public void release() {
        listeners.clear();
        released = true;
    }
}
