// Stand-in for Media3's Util.newSingleThreadExecutor
package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorFactory {
    /**
     * Unlike Media3's version, this takes no thread name.
     */
    public static Executor newExecutor() {
        return Executors.newSingleThreadExecutor();
    }
}
