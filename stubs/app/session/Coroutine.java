// Stand-in for firebase-sessions' FirebaseSessionsDependencies: no subscriber is ever registered
package app.session;

import java.util.Collections;

public class Coroutine {
    public Object execute(ResumableCall call) {
        return Collections.emptyMap();
    }
}
