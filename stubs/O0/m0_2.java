// Stand-in for Media3's TrackGroupArray: its groups and their count
package O0;

public class m0_2 {
    public final int a;
    public final t0.S_2[] groups;

    public m0_2(t0.S_2[] groups) {
        this.groups = groups;
        this.a = groups.length;
    }

    public t0.S_2 a(int index) {
        return groups[index];
    }
}
