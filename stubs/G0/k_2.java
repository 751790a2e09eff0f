// Stand-in for Media3 HLS's HlsMediaPeriod: its callback, pending preparations, sample stream wrappers and track groups
package G0;

public class k_2 implements O0.d0_2 {
    public O0.PeriodCallback L;
    public int M;
    public q_2[] O = new q_2[0];
    public O0.m0_2 N;
}
