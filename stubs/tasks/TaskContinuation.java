// Stand-in for GMS Tasks' SuccessContinuation
package tasks;

public interface TaskContinuation {
    PendingTask sendReports(Object result);
}
