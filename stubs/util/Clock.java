// Stand-in for Media3's Clock: elapsed time from SystemClock
package util;

import android.os.SystemClock;

public class Clock {
    public static final Clock DEFAULT = new Clock();

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
