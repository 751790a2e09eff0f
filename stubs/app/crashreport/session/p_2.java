// Stand-in for Crashlytics' write-to-log task: nothing is written (no Crashlytics log here)
package app.crashreport.session;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class p_2 implements Runnable {
    public p_2(CrashlyticsCore core, long timestamp, String message, int kind) {
    }

    @Override
    public void run() {
    }
}
