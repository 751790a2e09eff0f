// Stand-in for GMS measurement's stored settings: session flags and times
package A3;

public class j0_2 {
    public final BooleanPref G = new BooleanPref();
    public final LongPref K = new LongPref();
    public final LongPref L = new LongPref();
    public final StringPref Q = new StringPref();

    public boolean D(long timeMs) {
        return false;
    }
}
