// Stand-in for Media3's TrackGroupArray: its groups and their count
package androidx.media3.exoplayer.source;

public class TrackGroupArray {
    public final int a;
    public final t0.S_2[] groups;

    public TrackGroupArray(t0.S_2[] groups) {
        this.groups = groups;
        this.a = groups.length;
    }

    public t0.S_2 a(int index) {
        return groups[index];
    }
}
