// Stand-in for GMS measurement's event interceptor interface
package A3;

import android.os.Bundle;

public interface e2_2 {
    void a(String origin, String name, Bundle params);
}
