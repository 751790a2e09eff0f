// Stand-in for Media3 RTSP's RtspMessageChannel: closed flag and receiver
package androidx.media3.exoplayer.rtsp;

public class RtspMessageChannel {
    public boolean A;
    public A3.T0_2 b;
}
