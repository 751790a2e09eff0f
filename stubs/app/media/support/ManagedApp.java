// Stand-in for Firebase's FirebaseApp: the app registry and one app's state (no Firebase services here)
package app.media.support;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class ManagedApp {
    public static final Object LOCK = new Object();
    public static final Map INSTANCES = new collection.ArrayMap();
    public final AtomicBoolean automaticManagement = new AtomicBoolean(true);
    public final CopyOnWriteArrayList backgroundListeners = new CopyOnWriteArrayList();
    public L2.b_2 controllerProvider;

    // initializeAllApis: no components to start here
    public void initialize() {
    }
}
