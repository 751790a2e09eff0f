// Stand-in for GMS measurement's service: holds the event log; scheduled work is dropped (no service here)
package measurement;

public class MeasurementService {
    public EventLog log = new EventLog();

    public static void checkInitialized(Object component) {
    }

    public void runLater(Runnable task) {
    }
}
