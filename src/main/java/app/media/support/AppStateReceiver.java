/*
 * On a broadcast, calls initialize on every ManagedApp in ManagedApp.INSTANCES while holding
 * ManagedApp.LOCK, then unregisters itself through the context given at construction.
 */
package app.media.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import collection.ValuesView;

import java.util.concurrent.atomic.AtomicReference;

public final class AppStateReceiver extends BroadcastReceiver {
    public static final AtomicReference<AppStateReceiver> receiverRef = new AtomicReference<>();
    public final Context context;

    public AppStateReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context receiverContext, Intent intent) {
        synchronized (ManagedApp.LOCK) {
            for (ManagedApp app : (Iterable<ManagedApp>) (ValuesView) ManagedApp.INSTANCES.values()) {
                app.initialize();
            }
        }
        // Runs only after every app is initialized, so an exception from initialize leaves the
        // receiver registered.
        this.context.unregisterReceiver(this);
    }
}
