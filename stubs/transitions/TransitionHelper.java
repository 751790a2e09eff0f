// Stand-in for AndroidX's ActivityCompat transition helper (API 34): no animation when the activity closes.
package transitions;

import android.app.Activity;

public final class TransitionHelper {
    public static void disableActivityTransition(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0);
    }
}
