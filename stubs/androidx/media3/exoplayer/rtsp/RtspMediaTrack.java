// Stand-in for Media3 RTSP's RtspMediaTrack: its URI
package androidx.media3.exoplayer.rtsp;

public class RtspMediaTrack {
    public Object b;
}
