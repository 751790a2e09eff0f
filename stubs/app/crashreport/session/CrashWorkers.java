// Stand-in for Crashlytics' CrashlyticsWorkers: the common worker
package app.crashreport.session;

public class CrashWorkers {
    public final CrashWorker common = new CrashWorker();
}
