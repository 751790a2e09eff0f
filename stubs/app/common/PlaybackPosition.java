// Stand-in for Media3's Player.PositionInfo: the item and position before or after a discontinuity
package app.common;

public class PlaybackPosition {
    public final MediaEntry mediaItem;
    public final long positionMs;

    public PlaybackPosition(MediaEntry mediaItem, long positionMs) {
        this.mediaItem = mediaItem;
        this.positionMs = positionMs;
    }
}
