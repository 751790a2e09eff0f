// Stand-in for Volley's Threads: throwIfNotOnMainThread.
package o3;

import android.os.Looper;

public final class a_2 {
    public static void z() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be invoked from the main thread.");
        }
    }
}
