// Stand-in for GMS measurement's log channel: writes to logcat at its level under tag "FA"
package measurement;

import android.util.Log;

public class LogChannel {
    public final int level;

    public LogChannel(int level) {
        this.level = level;
    }

    public void log(String message) {
        Log.println(level, "FA", message);
    }

    public void logValue(Object value, String message) {
        log(message + ": " + value);
    }

    public void logPair(String message, Object a, Object b) {
        log(message + ": " + a + ", " + b);
    }

    public void logTriple(String message, Object a, Object b, Object c) {
        log(message + ": " + a + ", " + b + ", " + c);
    }
}
