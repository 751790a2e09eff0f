// Stand-in for GMS measurement's logger bridge: holds the measurement service
package measurement;

public class MeasurementLogger {
    public Object service;
}
