// Stand-in for Media3's BandwidthMeter: takes event listeners with the handler to tell them on
package events;

import android.os.Handler;

public interface ListenerRegistry {
    void addEventListener(Handler handler, Object listener);
}
