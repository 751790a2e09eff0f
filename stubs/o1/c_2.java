// Stand-in for Media3 Matroska's Track: the values read from a TrackEntry element
package o1;

public class c_2 {
    public int a, d, e, f, g, h, n, o, p, q, r, s, t, y, A, B, C, D, E, Q, R, S;
    public boolean i, z, W, X;
    public long T, U;
    public float u, v, w, F, G, H, I, J, K, L, M, N, O;
    public byte[] j, l, x, P;
    public W0.H_2 k;
    public String c, Y;
}
