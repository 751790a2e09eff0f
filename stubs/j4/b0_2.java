// Stand-in for Guava's RegularImmutableList: z is the empty list
package j4;

import java.util.Collections;

public class b0_2 extends I_2 {
    public static final I_2 z = new b0_2();

    public b0_2() {
        super(Collections.emptyList());
    }
}
