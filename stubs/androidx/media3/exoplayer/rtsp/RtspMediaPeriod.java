// Stand-in for Media3 RTSP's RtspMediaPeriod: handler, load state, errors, loader wrappers and client; its RtspLoaderWrapper
// (its load info; cancelling does nothing without an engine) and RtpLoadInfo (its loadable)
package androidx.media3.exoplayer.rtsp;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.util.ArrayList;

public class RtspMediaPeriod {
    public Handler w = new Handler(Looper.getMainLooper());
    public boolean Q;
    public boolean N;
    public IOException F;
    public RtspMediaSource.RtspPlaybackException G;
    public int P;
    public ArrayList z = new ArrayList();
    public RtspClient y = new RtspClient();

    public long m() {
        return 0L;
    }

    // retryWithRtpTcp: nothing to retry without an engine
    public static void y(RtspMediaPeriod period) {
    }

    public static final class RtspLoaderWrapper {
        public RtpLoadInfo a = new RtpLoadInfo();

        public void a() {
        }
    }

    public static final class RtpLoadInfo {
        public Object b;
    }
}
