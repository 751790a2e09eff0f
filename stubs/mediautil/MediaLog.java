// Stand-in for Media3's Log: error lines go to android.util.Log
package mediautil;

import android.util.Log;

public class MediaLog {
    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
