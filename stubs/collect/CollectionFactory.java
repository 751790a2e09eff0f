// Stand-in for Guava's collection factories
package collect;

import java.util.LinkedHashMap;

public class CollectionFactory {
    public static ValueList newList(int expectedSize) {
        return new ValueList(expectedSize);
    }

    /**
     * Always builds a new mutable map that shares the source's value lists, whereas Guava's copyOf
     * returns an already immutable multimap unchanged.
     */
    public static HeaderMultimap copyOf(HeaderMultimap source) {
        return new HeaderMultimap(new LinkedHashMap(source.map));
    }
}
