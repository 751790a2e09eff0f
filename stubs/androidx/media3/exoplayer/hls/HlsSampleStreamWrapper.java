// Stand-in for Media3 HLS's HlsSampleStreamWrapper: its track groups
package androidx.media3.exoplayer.hls;

import androidx.media3.exoplayer.source.SequenceableLoader;
import androidx.media3.exoplayer.source.TrackGroupArray;

public class HlsSampleStreamWrapper implements SequenceableLoader {
    public TrackGroupArray d0 = new TrackGroupArray(new t0.S_2[0]);

    public void a() {
    }
}
