// Stand-in for GMS Tasks' TaskCompletionSource: completes its task
package com.google.android.gms.tasks;

import tasks.PendingTask;

public class TaskCompletionSource {
    public final PendingTask a = new PendingTask();

    public void b(Object result) {
        a.setResult(result);
    }

    public boolean complete(Object result) {
        if (a.complete) return false;
        a.setResult(result);
        return true;
    }
}
