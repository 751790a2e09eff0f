// Stand-in for Crashlytics' write-to-log task: nothing is written (no Crashlytics log here)
package app.crashreport.session;

public class p_2 implements Runnable {
    public p_2(r_2 core, long timestamp, String message, int kind) {
    }

    @Override
    public void run() {
    }
}
