// Stand-in for Media3's ExoPlayerImpl listener event: kind 1 tells a listener that release timed out
package exoplayer;

import app.common.PlayerListener;
import app.common.PlaybackError;

public class ListenerEvent {
    public final int kind;

    public ListenerEvent(int kind) {
        this.kind = kind;
    }

    public void invoke(PlayerListener listener) {
        if (kind == 1) {
            listener.onPlayerError(new PlaybackError("Player release timed out."));
        }
    }
}
