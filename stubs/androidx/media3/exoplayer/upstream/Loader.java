// Stand-in for Media3's Loader: the RETRY and DONT_RETRY actions; its Callback, Loadable and LoadErrorAction (retry or not)
package androidx.media3.exoplayer.upstream;

import java.io.IOException;

public class Loader {
    public static final LoadErrorAction RETRY = new LoadErrorAction(true);
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction(false);

    public interface Callback {
        void onLoadCanceled(Loadable loadable, long elapsedMs, long durationMs, boolean released);

        LoadErrorAction onLoadError(Loadable loadable, long elapsedMs, long durationMs, IOException error, int errorCount);

        void onLoadCompleted(Loadable loadable, long elapsedMs, long durationMs);

        void onLoadStarted(Loadable loadable, long elapsedMs, long durationMs, int retryCount);
    }

    public interface Loadable {
    }

    /**
     * Holds only a retry flag; the library's action also carries a retry delay and a fatal kind.
     */
    public static class LoadErrorAction {
        public final boolean retry;

        public LoadErrorAction(boolean retry) {
            this.retry = retry;
        }
    }
}
