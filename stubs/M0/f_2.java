// Stand-in for Media3 RTSP's RtpDataLoadable: its track
package M0;

import androidx.media3.exoplayer.upstream.Loader;

public class f_2 implements Loader.Loadable {
    public RtspMediaTrack w = new RtspMediaTrack();
}
