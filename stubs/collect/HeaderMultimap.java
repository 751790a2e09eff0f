// Stand-in for Guava's ImmutableListMultimap: keys with their value lists
package collect;

import java.util.Map;

public class HeaderMultimap {
    public final Map map;

    public HeaderMultimap(Map map) {
        this.map = map;
    }
}
