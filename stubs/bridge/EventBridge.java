// Stand-in for Firebase's AnalyticsConnector
package bridge;

public interface EventBridge {
}
