// Stand-in for GMS measurement's service: settings, clock, log and event logger; disabled and scheduled work dropped (no service here)
package measurement;

import com.google.android.gms.common.util.Clock;

public class MeasurementService {
    public A3.j0_2 z = new A3.j0_2();
    public Clock F = new Clock();
    public EventLog log = new EventLog();
    public A3.g1_2 H = new A3.g1_2();

    public boolean a() {
        return false;
    }

    public MeasurementService q() {
        return this;
    }

    public void y() {
    }

    public static void checkInitialized(Object component) {
    }

    public static void j(Object component) {
    }

    public static void k(Object component) {
    }

    public void runLater(Runnable task) {
    }
}
