// Stand-in for GMS measurement's log-event task: nothing is sent (no measurement service here)
package measurement;

import android.os.Bundle;

public class LogEventTask implements Runnable {
    public LogEventTask(EventLogger logger, String appId, String eventName, Bundle params) {
    }

    @Override
    public void run() {
    }
}
