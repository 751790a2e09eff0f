// Stand-in for Volley's Threads: throwIfNotOnMainThread.
package com.android.volley.toolbox;

import android.os.Looper;

public final class Threads {
    public static void throwIfNotOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be invoked from the main thread.");
        }
    }
}
