// Stand-in for Crashlytics' CrashlyticsWorker: runs each task at once on the calling thread
package app.crashreport.session;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import tasks.PendingTask;

public class CrashWorker implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }

    public PendingTask submit(Runnable task) {
        task.run();
        return app.cast.ui.TaskUtils.forResult(null);
    }

    public PendingTask submit(Callable task) {
        PendingTask result = new PendingTask();
        try {
            result.setResult(task.call());
        } catch (Exception e) {
            // The exception is dropped here, where Crashlytics' worker fails its task with it.
            result.complete = true;
        }
        return result;
    }
}
