// Stand-in for Media3's Loader.Callback
package S0;

import java.io.IOException;

public interface i_2 {
    void k(k_2 loadable, long elapsedMs, long durationMs, boolean released);

    E1.f_2 p(k_2 loadable, long elapsedMs, long durationMs, IOException error, int errorCount);

    void r(k_2 loadable, long elapsedMs, long durationMs);

    void s(k_2 loadable, long elapsedMs, long durationMs, int retryCount);
}
