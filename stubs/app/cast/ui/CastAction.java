// Stand-in for the Cast framework's RemoteMediaClient requests: kind 3 sets the active tracks, kind 5 toggles playback
package app.cast.ui;

public class CastAction implements Runnable {
    public final CastPlaybackClient client;
    public final long[] trackIds;
    public final int kind;

    public CastAction(CastPlaybackClient client, int kind) {
        this(client, null, kind);
    }

    public CastAction(CastPlaybackClient client, long[] trackIds, int kind) {
        this.client = client;
        this.trackIds = trackIds;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            client.activeTrackIds = trackIds;
        } else if (kind == 5) {
            client.playing = !client.playing;
        }
    }
}
