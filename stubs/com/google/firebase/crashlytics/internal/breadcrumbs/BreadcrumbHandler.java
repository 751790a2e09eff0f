// Stand-in for Crashlytics' breadcrumb handler: the core it logs to
package com.google.firebase.crashlytics.internal.breadcrumbs;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class BreadcrumbHandler {
    public CrashlyticsCore a;
}
