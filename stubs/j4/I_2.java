// Stand-in for Guava's ImmutableList: a list that cannot change
package j4;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class I_2 extends AbstractList {
    public final List items;

    public I_2(List items) {
        this.items = items;
    }

    public static I_2 m(Collection items) {
        return new I_2(new ArrayList(items));
    }

    public static I_2 of(Object item) {
        return new I_2(Collections.singletonList(item));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
