// Stand-in for Media3 HLS's HlsMediaPeriod: its callback, pending preparations, sample stream wrappers and track groups
package androidx.media3.exoplayer.hls;

import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.SequenceableLoader;
import androidx.media3.exoplayer.source.TrackGroupArray;

public class HlsMediaPeriod implements SequenceableLoader {
    public MediaPeriod.Callback L;
    public int M;
    public HlsSampleStreamWrapper[] O = new HlsSampleStreamWrapper[0];
    public TrackGroupArray N;
}
