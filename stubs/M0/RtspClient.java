// Stand-in for Media3 RTSP's RtspClient: its state
package M0;

public class RtspClient {
    public int J;
}
