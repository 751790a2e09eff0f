// Stand-in for GMS measurement's log: its info channel
package A3;

public class Z_2 {
    public final measurement.LogChannel I = new measurement.LogChannel(4);
}
