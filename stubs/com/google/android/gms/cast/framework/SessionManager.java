// Stand-in for the Cast framework's SessionManager: no device is ever found, so a session exists only when a caller connects one
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import android.content.Context;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    public final CopyOnWriteArrayList<SessionManagerListener> listeners = new CopyOnWriteArrayList<>();
    public CastSession currentSession;

    public void addListener(SessionManagerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SessionManagerListener listener) {
        listeners.remove(listener);
    }

    public CastSession getCurrentSession() {
        return currentSession;
    }

    // Connects a session as if a device had been picked, telling the listeners it starts and started.
    public static CastSession connect(Context context) {
        SessionManager manager = CastContext.getInstance(context).sessionManager;
        CastSession session = new CastSession(UUID.randomUUID().toString());
        for (SessionManagerListener listener : manager.listeners) {
            listener.onSessionStarting(session);
        }
        session.connected = true;
        manager.currentSession = session;
        for (SessionManagerListener listener : manager.listeners) {
            listener.onSessionStarted(session, session.sessionId);
        }
        return session;
    }
}
