// Stand-in for GMS Tasks' OnSuccessListener
package tasks;

public interface SuccessListener {
    void onTaskSuccess(Object result);
}
