// Stand-in for the Cast framework's RemoteMediaClient: holds what its session's receiver was told to play; no device is reached
package app.cast.ui;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.MediaInfo;

public class CastPlaybackClient {
    public final CastSession session;
    public MediaInfo mediaInfo;
    public boolean playing;
    public long positionMs;
    public long[] activeTrackIds = new long[0];

    public CastPlaybackClient(CastSession session) {
        this.session = session;
    }

    public boolean isConnected() {
        return session.isConnected();
    }

    // A media session exists once an item was loaded on a connected session.
    public boolean isReady() {
        return isConnected() && mediaInfo != null;
    }

    public void load(MediaInfo mediaInfo, boolean autoplay, long positionMs) {
        this.mediaInfo = mediaInfo;
        this.playing = autoplay;
        this.positionMs = positionMs;
        this.activeTrackIds = new long[0];
    }

    public static void runWhenConnected(CastAction action) {
        action.run();
    }

    // The answer to a request made without a connected session: nothing is sent.
    public static void showConnectDialog() {
    }
}
