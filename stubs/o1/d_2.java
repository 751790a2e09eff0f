// Stand-in for Media3's MatroskaExtractor: parser state; samples are not decoded (no engine here)
package o1;

import android.util.SparseArray;

public class d_2 {
    public final e b = new e();
    public final SparseArray c = new SparseArray();
    public boolean d, y, B, H, T;
    public int w, z, J, P, Q, N, R, M, S;
    public int[] O;
    public long s = -1L, r = -1L, t = 1000000L, v = -9223372036854775807L, A = -1L, C = -1L, E, K, L, U;
    public c_2 x;
    public B4.m_2 F, G;
    public w0.p_2 i, k, p;
    public W0.ExtractorOutput e0;

    public void c(int id) {
    }

    public void e(int id) {
    }

    public long n(long unscaledTimecode) {
        return unscaledTimecode * t / 1000L;
    }

    public void l(W0.m_2 input, int requiredLength) {
    }

    public int o(W0.m_2 input, c_2 track, int size, boolean isBlockGroup) {
        input.r(size, false);
        return size;
    }

    public void h(c_2 track, long timeUs, int flags, int size, int offset) {
    }
}
