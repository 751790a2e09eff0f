// Stand-in for Media3's MediaItem.LocalConfiguration: where the media is, its MIME type and its subtitles
package app.common;

import android.net.Uri;

public class MediaLocation {
    public Uri uri;
    public String mimeType;
    public j4.I_2 subtitleConfigurations;
    public long imageDurationMs;

    public MediaLocation(Uri uri, String mimeType, Object drmConfiguration, java.util.List streamKeys, j4.I_2 subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
