// Stand-in for Media3's Tracks.Group: a track group and whether it allows adaptive selection
package tracks;

public class TrackGroupInfo {
    public final TrackGroupKey key;
    public final boolean adaptive;

    public TrackGroupInfo(TrackGroupKey key, boolean adaptive) {
        this.key = key;
        this.adaptive = adaptive;
    }
}
