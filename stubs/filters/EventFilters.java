// Stand-in for Firebase analytics-connector's blocked origins, events and parameters (none blocked here)
package filters;

import java.util.Collections;
import java.util.Set;

public class EventFilters {
    public static final Set blockedOrigins = Collections.emptySet();
    public static final Set blockedEvents = Collections.emptySet();
    public static final j4.I_2 blockedParams = j4.b0_2.z;
}
