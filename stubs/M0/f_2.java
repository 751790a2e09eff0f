// Stand-in for Media3 RTSP's RtpDataLoadable: its track
package M0;

public class f_2 implements S0.k_2 {
    public RtspMediaTrack w = new RtspMediaTrack();
}
