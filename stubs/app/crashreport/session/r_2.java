// Stand-in for Crashlytics' CrashlyticsCore: start time and workers
package app.crashreport.session;

public class r_2 {
    public long d = System.currentTimeMillis();
    public final CrashWorkers o = new CrashWorkers();
}
