// Stand-in for AndroidX collection's MapCollections.ArrayIterator over an ArrayMap's values.
package collection;

import java.util.Iterator;

public final class ValuesIterator<V> implements Iterator<V> {
    final Iterator<V> iterator;

    ValuesIterator(Iterator<V> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public V next() {
        return this.iterator.next();
    }

    @Override
    public void remove() {
        this.iterator.remove();
    }
}
