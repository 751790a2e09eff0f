// Stand-in for Media3's AudioAttributes API 29 helper: allowed capture policy
package O;

import android.media.AudioAttributes;

public class x0_2 {
    public static void l(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}
