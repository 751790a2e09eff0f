// Stand-in for Media3 RTSP's period task (maybe-finish-prepare): nothing to prepare without an engine
package M0;

public class p_2 implements Runnable {
    public p_2(s_2 period, int kind) {
    }

    @Override
    public void run() {
    }
}
