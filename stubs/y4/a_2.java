// Stand-in for Crashlytics' AnalyticsEventReceiver
package y4;

import android.os.Bundle;

public interface a_2 {
    void s(String name, Bundle params);
}
