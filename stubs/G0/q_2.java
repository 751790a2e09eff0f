// Stand-in for Media3 HLS's HlsSampleStreamWrapper: its track groups
package G0;

public class q_2 implements O0.d0_2 {
    public O0.m0_2 d0 = new O0.m0_2(new t0.S_2[0]);

    public void a() {
    }
}
