// Stand-in for WorkManager's Constraints.ContentUriTrigger
package constraints;

import android.net.Uri;

/**
 * Unlike WorkManager's trigger, this stub keeps no equals or hashCode, so two triggers match only
 * when they are the same object.
 */
public class UriTrigger {
    public final Uri uri;
    public final boolean triggerForDescendants;

    public UriTrigger(Uri uri, boolean triggerForDescendants) {
        this.uri = uri;
        this.triggerForDescendants = triggerForDescendants;
    }
}
