// Stand-in for the Cast framework's SessionManager: no device is ever found, so a session exists only when a caller connects one
package framework;

import Y2.d_2;
import Y2.i_2;
import android.content.Context;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    public final CopyOnWriteArrayList<i_2> listeners = new CopyOnWriteArrayList<>();
    public d_2 currentSession;

    public void addListener(i_2 listener) {
        listeners.add(listener);
    }

    public void removeListener(i_2 listener) {
        listeners.remove(listener);
    }

    public d_2 getCurrentSession() {
        return currentSession;
    }

    // Connects a session as if a device had been picked, telling the listeners it starts and started.
    public static d_2 connect(Context context) {
        SessionManager manager = CastContextHolder.getInstance(context).recycleInfo;
        d_2 session = new d_2(UUID.randomUUID().toString());
        for (i_2 listener : manager.listeners) {
            listener.w(session);
        }
        session.connected = true;
        manager.currentSession = session;
        for (i_2 listener : manager.listeners) {
            listener.H(session, session.sessionId);
        }
        return session;
    }
}
