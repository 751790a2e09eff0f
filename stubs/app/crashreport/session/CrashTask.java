// Stand-in for Crashlytics' uncaught-exception callable: no crash report is written (no Crashlytics service here)
package app.crashreport.session;

import java.util.concurrent.Callable;
import settings.SettingsSource;

public class CrashTask implements Callable {
    public final CrashController controller;

    public CrashTask(CrashController controller, long timeMillis, Throwable error, Thread thread, SettingsSource settings) {
        this.controller = controller;
    }

    @Override
    public Object call() {
        return null;
    }
}
