// Stand-in for AndroidX's MenuHostHelper: the menu providers of a menu host.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    public final CopyOnWriteArrayList x = new CopyOnWriteArrayList();
}
