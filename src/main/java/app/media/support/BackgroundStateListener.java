/*
 * Reacts to background-state changes by walking, under ManagedApp.LOCK, a snapshot copy of every
 * registered ManagedApp whose automaticManagement flag is set, logging and visiting that app's
 * background listeners. For each listener, when the new state is background, the controller
 * supplied by the listener's own app receives onBackgrounded. A change to foreground visits the
 * same listeners but calls nothing.
 */
package app.media.support;

import android.util.Log;

import appstate.BackgroundStateCallback;

import lifecycle.BackgroundCallback;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateListener implements BackgroundStateCallback {
    public static final AtomicReference<BackgroundStateListener> listenerRef = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        synchronized (ManagedApp.LOCK) {
            for (ManagedApp firebaseApp : new ArrayList<ManagedApp>(ManagedApp.INSTANCES.values())) {
                if (firebaseApp.automaticManagement.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (AppBackgroundListener listener : (CopyOnWriteArrayList<AppBackgroundListener>) firebaseApp.backgroundListeners) {
                        ManagedApp owner = listener.app;
                        if (background) {
                            ((BackgroundCallback) owner.controllerProvider.get()).onBackgrounded();
                        }
                    }
                }
            }
        }
    }
}
