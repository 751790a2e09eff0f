// Stand-in for Crashlytics' CrashlyticsCore: start time and workers
package com.google.firebase.crashlytics.internal.common;

import app.crashreport.session.CrashWorkers;

public class CrashlyticsCore {
    public long d = System.currentTimeMillis();
    public final CrashWorkers o = new CrashWorkers();
}
