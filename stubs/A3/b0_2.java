// Stand-in for GMS measurement's network response callback interface
package A3;

import java.io.IOException;
import java.util.Map;

public interface b0_2 {
    void t(String url, int code, IOException error, byte[] body, Map headers);
}
