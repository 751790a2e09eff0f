// Stand-in for Media3 MediaMetricsListener's PendingFormatUpdate: a format, its selection reason and session id
package app.metrics;

public class PendingFormatUpdate {
    public Object format;
    public int selectionReason;
    public Object sessionId;
}
