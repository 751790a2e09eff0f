// Stand-in for Media3's C: the nil UUID (no DRM scheme)
package androidx.media3.common;

import java.util.UUID;

public class C {
    public static final UUID UUID_NIL = new UUID(0L, 0L);
}
