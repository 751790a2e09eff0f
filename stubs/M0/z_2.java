// Stand-in for Media3 RTSP's RtspMessageChannel: closed flag and receiver
package M0;

public class z_2 {
    public boolean A;
    public A3.T0_2 b;
}
