// Stand-in for Kotlin's closeFinally: closes, keeping the first failure
package closeables;

import java.io.Closeable;

public class CloseHelper {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable t) {
            if (cause == null) throw new RuntimeException(t);
            cause.addSuppressed(t);
        }
    }
}
