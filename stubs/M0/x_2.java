// Stand-in for a Media3 RTSP loadable (type only)
package M0;

import androidx.media3.exoplayer.upstream.Loader;

public class x_2 implements Loader.Loadable {
}
