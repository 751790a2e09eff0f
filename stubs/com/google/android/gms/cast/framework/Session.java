// Stand-in for the Cast framework's Session: an id and whether it is connected
package com.google.android.gms.cast.framework;

public class Session {
    public final String sessionId;
    public boolean connected;

    public Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isConnected() {
        return connected;
    }
}
