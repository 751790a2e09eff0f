// Stand-in for the Cast framework's CastSession: a session with its remote media client
package com.google.android.gms.cast.framework;

import app.cast.ui.CastPlaybackClient;

public class CastSession extends Session {
    public final CastPlaybackClient remoteMediaClient = new CastPlaybackClient(this);

    public CastSession(String sessionId) {
        super(sessionId);
    }

    public CastPlaybackClient getRemoteMediaClient() {
        return remoteMediaClient;
    }
}
