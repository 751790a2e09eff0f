// Stand-in for Media3's Timeline: the empty timeline (no engine behind it)
package app.common;

public class MediaTimeline {
    public int indexOfPeriod(Object uid) {
        return -1;
    }

    public TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds) {
        return period;
    }

    public TimelineWindow getWindow(int index, TimelineWindow window) {
        return window;
    }
}
