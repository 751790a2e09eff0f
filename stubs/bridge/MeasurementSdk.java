// Stand-in for GMS measurement's AppMeasurementSdk: its client
package bridge;

public class MeasurementSdk {
    public Object client = new com.google.android.gms.internal.measurement.l0_2();
}
