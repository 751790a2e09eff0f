// Stand-in for Guava's list of one key's values
package collect;

import java.util.ArrayList;

public class ValueList extends ArrayList {
    public ValueList(int expectedSize) {
        super(expectedSize);
    }
}
