// Stand-in for Crashlytics' CrashlyticsController: its workers, report coordinator and unsent-reports signal
package app.crashreport.session;

import com.google.android.gms.tasks.TaskCompletionSource;
import tasks.PendingTask;

public class CrashController {
    public final CrashWorkers executors = new CrashWorkers();
    public final ReportManager reportManager = new ReportManager();
    public final TaskCompletionSource unsentSignal = new TaskCompletionSource();

    // logAnalyticsAppExceptionEvents: no analytics here, so nothing is pending
    public static PendingTask pendingWork(CrashController controller) {
        return app.cast.ui.TaskUtils.forResult(null);
    }
}
