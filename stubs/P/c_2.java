// Stand-in for Media3's AudioAttributes API 32 helpers: spatialization
package P;

import android.media.AudioAttributes;

public class c_2 {
    public static void k(AudioAttributes.Builder builder) {
        // Always sets AUTO here, whereas Media3's helper applies whichever spatialization behavior
        // it is passed.
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }

    public static void e(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }
}
