// Stand-in for Media3 RTSP's RtspLoaderWrapper: its load info; cancelling does nothing without an engine
package M0;

public class r_2 {
    public RtpLoadInfo a = new RtpLoadInfo();

    public void a() {
    }
}
