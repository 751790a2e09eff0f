// Stand-in for Media3's TrackSelectionView.TrackInfo: the group and index a track row stands for
package trackview;

import tracks.TrackGroupInfo;

public class TrackTag {
    public final TrackGroupInfo group;
    public final int index;

    public TrackTag(TrackGroupInfo group, int index) {
        this.group = group;
        this.index = index;
    }
}
