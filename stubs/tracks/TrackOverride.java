// Stand-in for Media3's TrackSelectionOverride: the tracks chosen in one group
package tracks;

import j4.I_2;
import java.util.List;

public class TrackOverride {
    public final TrackGroupKey key;
    public final I_2 indices;

    public TrackOverride(TrackGroupKey key, List indices) {
        this.key = key;
        this.indices = I_2.m(indices);
    }
}
