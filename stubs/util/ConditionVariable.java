// Stand-in for Media3's ConditionVariable: blocks until opened or until a timeout passes (real time)
package util;

public class ConditionVariable {
    public boolean isOpen;

    public ConditionVariable(Clock clock) {
    }

    public synchronized void open() {
        isOpen = true;
        notifyAll();
    }

    public synchronized boolean block(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        try {
            for (long left = timeoutMs; !isOpen && left > 0; left = end - System.currentTimeMillis()) {
                wait(left);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return isOpen;
    }
}
