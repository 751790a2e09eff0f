// Stand-in for Media3's TrackGroup: the key of one group of tracks (type only here)
package tracks;

public class TrackGroupKey {
}
