// Stand-in for AndroidX's ViewCompat property-animator cache.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatCache {
    public static final WeakHashMap cache = new WeakHashMap();
}
