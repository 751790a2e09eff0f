// Stand-in for Media3's Timeline.Period: the window a period belongs to
package app.common;

public class TimelinePeriod {
    public int windowIndex;
}
