// Stand-in for Media3's AnalyticsListener.EventTime: the media period an event belongs to
package app.metrics;

import app.source.PeriodId;

public class PlaybackEventTime {
    public PeriodId mediaPeriodId;
}
