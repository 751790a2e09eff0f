// Stand-in for Guava's insertion-ordered map of keys to value lists
package collect;

import java.util.LinkedHashMap;

public class HeaderMap extends LinkedHashMap {
    public static HeaderMap create() {
        return new HeaderMap();
    }
}
