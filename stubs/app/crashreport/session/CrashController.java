// Stand-in for Crashlytics' CrashlyticsController: its workers, report coordinator and unsent-reports signal
package app.crashreport.session;

import tasks.PendingTask;

public class CrashController {
    public final CrashWorkers executors = new CrashWorkers();
    public final ReportManager reportManager = new ReportManager();
    public final D3.i_2 unsentSignal = new D3.i_2();

    // logAnalyticsAppExceptionEvents: no analytics here, so nothing is pending
    public static PendingTask pendingWork(CrashController controller) {
        return app.cast.ui.TaskUtils.forResult(null);
    }
}
