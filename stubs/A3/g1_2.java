// Stand-in for GMS measurement's event logger: events are dropped (no measurement service here)
package A3;

import android.os.Bundle;

public class g1_2 {
    public Object b;

    public void y(String origin, String name, Bundle params, boolean a, boolean b, long timeMs) {
    }

    public void E(long timeMs, Object value, String origin, String name) {
    }

    public void B(long timeMs, Bundle params, String origin, String name) {
    }
}
