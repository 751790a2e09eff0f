// Stand-in for Firebase's AnalyticsConnectorImpl: its AppMeasurementSdk
package bridge;

public class DefaultEventBridge implements EventBridge {
    public MeasurementSdk measurement = new MeasurementSdk();
}
