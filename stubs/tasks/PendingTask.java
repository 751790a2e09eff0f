// Stand-in for GMS Tasks' Task: a result that is set once
package tasks;

public class PendingTask {
    public boolean complete;
    public Object result;

    public void setResult(Object value) {
        result = value;
        complete = true;
    }

    // completes with no result
    public void l() {
        complete = true;
    }
}
