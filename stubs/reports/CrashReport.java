// Stand-in for Crashlytics' CrashlyticsReport
package reports;

public class CrashReport {
}
