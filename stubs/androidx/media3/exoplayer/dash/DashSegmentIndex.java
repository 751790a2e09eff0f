// Stand-in for Media3 DASH's DashSegmentIndex
package androidx.media3.exoplayer.dash;

import androidx.media3.exoplayer.dash.manifest.RangedUri;

public interface DashSegmentIndex {
    RangedUri A(long segmentNum);

    boolean B();

    long E();

    long I(long periodDurationUs);

    long J(long segmentNum, long periodDurationUs);

    long c(long timeUs);

    long d(long timeUs, long periodDurationUs);

    long n(long segmentNum, long periodDurationUs);

    long v(long periodDurationUs, long nowUnixTimeUs);

    long z(long periodDurationUs, long nowUnixTimeUs);
}
