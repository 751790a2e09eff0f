// Stand-in for Media3 RTSP's RtpDataLoadable: its track
package androidx.media3.exoplayer.rtsp;

import androidx.media3.exoplayer.upstream.Loader;

public class RtpDataLoadable implements Loader.Loadable {
    public RtspMediaTrack w = new RtspMediaTrack();
}
