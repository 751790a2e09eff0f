// Stand-in for GMS Tasks' Tasks: already completed tasks
package app.cast.ui;

import java.util.Collection;
import tasks.PendingTask;

public class TaskUtils {
    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }

    public static PendingTask whenAll(Collection tasks) {
        return forResult(null);
    }
}
