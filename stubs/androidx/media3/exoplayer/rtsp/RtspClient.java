// Stand-in for Media3 RTSP's RtspClient: its state
package androidx.media3.exoplayer.rtsp;

public class RtspClient {
    public int J;
}
