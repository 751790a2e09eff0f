// Stand-in for Media3 RTSP's RtpLoadInfo: its loadable
package M0;

public class RtpLoadInfo {
    public Object b;
}
