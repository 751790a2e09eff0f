// Stand-in for Media3 RTSP's RtspMediaPeriod: handler, load state, errors, loader wrappers and client
package M0;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.util.ArrayList;

public class s_2 {
    public Handler w = new Handler(Looper.getMainLooper());
    public boolean Q;
    public boolean N;
    public IOException F;
    public D0.a_2 G;
    public int P;
    public ArrayList z = new ArrayList();
    public RtspClient y = new RtspClient();

    public long m() {
        return 0L;
    }

    // retryWithRtpTcp: nothing to retry without an engine
    public static void y(s_2 period) {
    }
}
