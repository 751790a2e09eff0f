// Stand-in for GMS common's Preconditions
package checks;

import android.os.Looper;

public class Preconditions {
    public static Object checkNotNull(Object reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Must be called from the main thread.");
    }
}
