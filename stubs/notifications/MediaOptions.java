// Stand-in for the Cast framework's NotificationOptions: what the cast notification shows and opens
package notifications;

import java.util.List;

public class MediaOptions {
    public final List actions;
    public final int[] compatActionIndices;
    public final long skipStepMs;
    public final String targetActivityClassName;

    public MediaOptions(List actions, int[] compatActionIndices, long skipStepMs, String targetActivityClassName) {
        this.actions = actions;
        this.compatActionIndices = compatActionIndices;
        this.skipStepMs = skipStepMs;
        this.targetActivityClassName = targetActivityClassName;
    }
}
