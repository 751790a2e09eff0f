// Stand-in for Crashlytics' SessionReportingCoordinator: nothing is sent (no Crashlytics service here)
package app.crashreport.session;

import java.util.concurrent.Executor;
import tasks.PendingTask;

public class ReportManager {
    public PendingTask sendReports(Executor executor, String sessionId) {
        return app.cast.ui.TaskUtils.forResult(null);
    }
}
