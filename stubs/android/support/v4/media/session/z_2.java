// Stand-in for Media3's MediaItem.SubtitleConfiguration.Builder (kind 24): uri, MIME type, language
package android.support.v4.media.session;

import android.net.Uri;

public class z_2 {
    public final int kind;
    public Uri w;
    public String x;
    public String y;

    public z_2(int kind) {
        this.kind = kind;
    }
}
