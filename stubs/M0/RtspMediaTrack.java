// Stand-in for Media3 RTSP's RtspMediaTrack: its URI
package M0;

public class RtspMediaTrack {
    public Object b;
}
