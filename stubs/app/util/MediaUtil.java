// Stand-in for Media3's Util: content type from a URI and microsecond conversion
package app.util;

import android.net.Uri;

public class MediaUtil {
    // 0 DASH, 1 SmoothStreaming, 2 HLS, 4 other
    public static int inferContentType(Uri uri, String mimeType) {
        String path = mimeType != null ? mimeType : String.valueOf(uri.getPath());
        if (path.contains("dash") || path.endsWith(".mpd")) return 0;
        if (path.contains("ms-sstr") || path.endsWith(".ism")) return 1;
        if (path.contains("mpegurl") || path.endsWith(".m3u8")) return 2;
        return 4;
    }

    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L ? timeUs : timeUs / 1000;
    }
}
