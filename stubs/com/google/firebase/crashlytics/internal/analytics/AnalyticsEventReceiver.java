// Stand-in for Crashlytics' AnalyticsEventReceiver
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void s(String name, Bundle params);
}
