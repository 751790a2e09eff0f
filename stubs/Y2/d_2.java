// Stand-in for the Cast framework's CastSession: a session with its remote media client
package Y2;

import app.cast.ui.CastPlaybackClient;

public class d_2 extends g_2 {
    public final CastPlaybackClient remoteMediaClient = new CastPlaybackClient(this);

    public d_2(String sessionId) {
        super(sessionId);
    }

    public CastPlaybackClient getRemoteMediaClient() {
        return remoteMediaClient;
    }
}
