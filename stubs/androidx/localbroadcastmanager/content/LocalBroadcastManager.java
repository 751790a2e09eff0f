// Stand-in for AndroidX's LocalBroadcastManager: one in-process broadcaster; intents reach the matching receivers on
// the main looper.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocalBroadcastManager {
    public static LocalBroadcastManager instance;
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final List<Object[]> registrations = new ArrayList<>();

    public LocalBroadcastManager(Context context) {
        this.context = context;
    }

    // One per application (a test run starts a new application each time).
    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        registrations.add(new Object[] {receiver, filter});
    }

    public synchronized boolean sendBroadcast(Intent intent) {
        boolean matched = false;
        for (Object[] registration : registrations) {
            BroadcastReceiver receiver = (BroadcastReceiver) registration[0];
            IntentFilter filter = (IntentFilter) registration[1];
            if (filter.match(intent.getAction(), intent.getType(), intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                matched = true;
                // Each match posts its own delivery; the library queues one record per broadcast
                // and delivers the batch in one message.
                mainHandler.post(() -> deliver(receiver, intent));
            }
        }
        return matched;
    }

    // A receiver unregistered after the send no longer gets the intent.
    public void deliver(BroadcastReceiver receiver, Intent intent) {
        synchronized (this) {
            // Matches by receiver, so one that is unregistered and registered again before
            // delivery still gets the intent; the library skips the old, dead registration.
            if (registrations.stream().noneMatch(registration -> registration[0] == receiver)) {
                return;
            }
        }
        receiver.onReceive(context, intent);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        registrations.removeIf(registration -> registration[0] == receiver);
    }
}
