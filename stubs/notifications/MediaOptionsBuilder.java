// Stand-in for the Cast framework's NotificationOptions.Builder: actions, compact indices, skip step and target activity
package notifications;

import java.util.Arrays;
import java.util.List;

public class MediaOptionsBuilder {
    public List actions = Arrays.asList("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK", "com.google.android.gms.cast.framework.action.STOP_CASTING");
    public int[] compatActionIndices = {0, 1};
    public long skipStepMs = 10000L;
    public String targetActivityClassName;

    public MediaOptions build() {
        return new MediaOptions(actions, compatActionIndices, skipStepMs, targetActivityClassName);
    }
}
