// Stand-in for Media3's DefaultPlaybackSessionManager: its listener and the active session id
package app.metrics;

public class ViewTransitioner {
    public Object listener;
    public String currentSessionId;
}
