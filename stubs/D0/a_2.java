// Stand-in for Media3 RTSP's RtspPlaybackException
package D0;

import java.io.IOException;

public class a_2 extends IOException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
