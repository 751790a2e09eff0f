// Stand-in for AndroidX's LocalBroadcastManager: one in-process broadcaster; intents reach the matching receivers on
// the main looper.
package p0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public static b_2 instance;
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final List<Object[]> registrations = new ArrayList<>();

    public b_2(Context context) {
        this.context = context;
    }

    // One per application (a test run starts a new application each time).
    public static synchronized b_2 a(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void b(BroadcastReceiver receiver, IntentFilter filter) {
        registrations.add(new Object[] {receiver, filter});
    }

    public synchronized boolean c(Intent intent) {
        boolean matched = false;
        for (Object[] registration : registrations) {
            BroadcastReceiver receiver = (BroadcastReceiver) registration[0];
            IntentFilter filter = (IntentFilter) registration[1];
            if (filter.match(intent.getAction(), intent.getType(), intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                matched = true;
                mainHandler.post(() -> deliver(receiver, intent));
            }
        }
        return matched;
    }

    // A receiver unregistered after the send no longer gets the intent.
    public void deliver(BroadcastReceiver receiver, Intent intent) {
        synchronized (this) {
            if (registrations.stream().noneMatch(registration -> registration[0] == receiver)) {
                return;
            }
        }
        receiver.onReceive(context, intent);
    }

    public synchronized void d(BroadcastReceiver receiver) {
        registrations.removeIf(registration -> registration[0] == receiver);
    }
}
