// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread: tasks here are already complete
package app.crashreport.session;

import java.util.concurrent.TimeoutException;
import tasks.PendingTask;

public class TaskWaiter {
    public static Object await(PendingTask task) throws InterruptedException, TimeoutException {
        if (!task.complete) throw new TimeoutException();
        return task.result;
    }
}
