// Stand-in for AndroidX collection's MapCollections.ValuesCollection: the live values of an ArrayMap, iterated by a ValuesIterator.
package collection;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class ValuesView<V> extends AbstractCollection<V> {
    final Collection<V> values;

    ValuesView(Collection<V> values) {
        this.values = values;
    }

    @Override
    public Iterator<V> iterator() {
        return new ValuesIterator<>(this.values.iterator());
    }

    @Override
    public int size() {
        return this.values.size();
    }
}
