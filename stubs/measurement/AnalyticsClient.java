// Stand-in for GMS measurement's client: holds its service, which also schedules work
package measurement;

public class AnalyticsClient {
    public MeasurementService service;

    public MeasurementService getScheduler() {
        return service;
    }
}
