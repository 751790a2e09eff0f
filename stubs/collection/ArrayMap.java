// Stand-in for AndroidX collection's ArrayMap: an insertion-ordered map whose values() is the library's values view.
package collection;

import java.util.Collection;
import java.util.LinkedHashMap;

public class ArrayMap<K, V> extends LinkedHashMap<K, V> {
    @Override
    public Collection<V> values() {
        return new ValuesView<>(super.values());
    }
}
