// Stand-in for GMS measurement's upload: its network response is ignored (no measurement service here)
package A3;

import java.io.IOException;
import java.util.Map;

public class Z1_2 {
    public void z(String url, int code, IOException error, byte[] body, Map headers) {
    }
}
