// Stand-in for Media3's Tracks: the track groups of the current item (none without an engine)
package app.common;

public class TrackList {
}
