// Stand-in for Media3 MediaMetricsListener's PendingFormatUpdate: its session id
package app.metrics;

public class PendingFormatUpdate {
    public Object sessionId;
}
