// Stand-in for Media3 RTSP's period task (maybe-finish-prepare): nothing to prepare without an engine
package M0;

import androidx.media3.exoplayer.rtsp.RtspMediaPeriod;

public class p_2 implements Runnable {
    public p_2(RtspMediaPeriod period, int kind) {
    }

    @Override
    public void run() {
    }
}
