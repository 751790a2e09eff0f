// Stand-in for GMS Tasks' OnCanceledListener
package tasks;

public interface CancelListener {
    void onTaskCanceled();
}
