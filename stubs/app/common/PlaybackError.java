// Stand-in for Media3's PlaybackException
package app.common;

public class PlaybackError extends Exception {
    public PlaybackError(String message) {
        super(message);
    }
}
