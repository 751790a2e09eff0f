// Stand-in for Media3's MediaItem.SubtitleConfiguration: a side-loaded subtitle file
package t0;

import android.net.Uri;
import android.support.v4.media.session.z_2;

public class w_2 {
    public final Uri uri;
    public final String mimeType;
    public final String language;

    public w_2(z_2 builder) {
        uri = builder.w;
        mimeType = builder.x;
        language = builder.y;
    }
}
