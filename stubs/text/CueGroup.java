// Stand-in for Media3's CueGroup: the subtitle cues shown at one time (none without a decoder)
package text;

import java.util.Collections;
import java.util.List;

public class CueGroup {
    public static final CueGroup EMPTY_TIME_ZERO = new CueGroup(Collections.emptyList(), 0L);
    public final List cues;
    public final long presentationTimeUs;

    public CueGroup(List cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
