// Stand-in for Firebase's analytics event receiver: takes the parameters of an ad-impression event
package events;

import android.os.Bundle;

public interface EventListener {
    void logAdImpression(Bundle params);
}
