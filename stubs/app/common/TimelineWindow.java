// Stand-in for Media3's Timeline.Window: media item, duration and liveness of one window
package app.common;

public class TimelineWindow {
    public MediaEntry mediaItem;
    public long durationUs = -9223372036854775807L;
    public boolean isPlaceholder;
    public boolean isDynamic;
    public boolean live;

    public boolean isLive() {
        return live;
    }
}
