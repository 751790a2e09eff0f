// Stand-in for Media3's C: the nil UUID (no DRM scheme)
package t0;

import java.util.UUID;

public class e {
    public static final UUID a = new UUID(0L, 0L);
}
