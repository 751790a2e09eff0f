// Stand-in for Media3's event dispatchers: the handler events go to and the registered listeners
package events;

import android.os.Handler;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
    public Handler handler;
    public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
}
