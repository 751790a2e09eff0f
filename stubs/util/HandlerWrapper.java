// Stand-in for Media3's HandlerWrapper: a Handler on one looper
package util;

import android.os.Handler;
import android.os.Looper;

public class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Looper looper) {
        handler = new Handler(looper);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
