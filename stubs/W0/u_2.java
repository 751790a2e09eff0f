// Stand-in for Media3's SeekMap.Unseekable: its duration
package W0;

public class u_2 {
    public final long durationUs;

    public u_2(long durationUs) {
        this.durationUs = durationUs;
    }
}
