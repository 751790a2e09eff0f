// Stand-in for Crashlytics' DataCollectionArbiter
package reporting;

public class ReportProvider {
}
