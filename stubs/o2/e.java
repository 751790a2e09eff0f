// Stand-in for Firebase's AnalyticsConnectorListener
package o2;

public interface e {
}
