// Stand-in for Media3's MatroskaExtractor: parser state; samples are not decoded (no engine here); its Track holds the values
// read from a TrackEntry element
package androidx.media3.extractor.mkv;

import android.util.SparseArray;
import androidx.media3.common.util.LongArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;

public class MatroskaExtractor {
    public final VarintReader b = new VarintReader();
    public final SparseArray c = new SparseArray();
    public boolean d, y, B, H, T;
    public int w, z, J, P, Q, N, R, M, S;
    public int[] O;
    public long s = -1L, r = -1L, t = 1000000L, v = -9223372036854775807L, A = -1L, C = -1L, E, K, L, U;
    public Track x;
    public LongArray F, G;
    public w0.p_2 i, k, p;
    public ExtractorOutput e0;

    public void c(int id) {
    }

    public void e(int id) {
    }

    /**
     * Plain multiply then divide (5 at t = 1000000 gives 5000); Media3 avoids overflowing the
     * product and throws on an unset scale.
     */
    public long n(long unscaledTimecode) {
        return unscaledTimecode * t / 1000L;
    }

    public void l(ExtractorInput input, int requiredLength) {
    }

    /**
     * Skips the bytes; Media3 writes them to the track output.
     */
    public int o(ExtractorInput input, Track track, int size, boolean isBlockGroup) {
        input.r(size, false);
        return size;
    }

    public void h(Track track, long timeUs, int flags, int size, int offset) {
    }

    public static class Track {
        public int a, d, e, f, g, h, n, o, p, q, r, s, t, y, A, B, C, D, E, Q, R, S;
        public boolean i, z, W, X;
        public long T, U;
        public float u, v, w, F, G, H, I, J, K, L, M, N, O;
        public byte[] j, l, x, P;
        public TrackOutput.CryptoData k;
        public String c, Y;
    }
}
