// Stand-in for Media3's MimeTypes: normalizing MIME types, track types, and the MIME types of codec strings
package androidx.media3.common;

public class MimeTypes {
    public static String normalizeMimeType(String mimeType) {
        return mimeType;
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public static int getTrackType(String mimeType) {
        if (mimeType == null) {
            return -1;
        } else if (mimeType.startsWith("audio/")) {
            return 1;
        } else if (mimeType.startsWith("video/")) {
            return 2;
        } else if (mimeType.startsWith("text/") || mimeType.equals("application/x-subrip") || mimeType.equals("application/ttml+xml")) {
            return 3;
        } else if (isImage(mimeType)) {
            return 4;
        }
        return -1;
    }

    // The video MIME type of the first video codec in a codecs string, else null.
    public static String getVideoMediaMimeType(String codecs) {
        return mediaMimeType(codecs, "video/");
    }

    // The audio MIME type of the first audio codec in a codecs string, else null.
    public static String getAudioMediaMimeType(String codecs) {
        return mediaMimeType(codecs, "audio/");
    }

    private static String mediaMimeType(String codecs, String prefix) {
        if (codecs == null) {
            return null;
        }
        for (String codec : codecs.split(",")) {
            String c = codec.trim().toLowerCase();
            String mime = c.startsWith("avc") ? "video/avc" : c.startsWith("hev") || c.startsWith("hvc") ? "video/hevc"
                    : c.startsWith("vp09") || c.startsWith("vp9") ? "video/x-vnd.on2.vp9" : c.startsWith("av01") ? "video/av01"
                    : c.startsWith("mp4a") ? "audio/mp4a-latm" : c.startsWith("ac-3") ? "audio/ac3" : c.startsWith("ec-3") ? "audio/eac3"
                    : c.startsWith("opus") ? "audio/opus" : null;
            if (mime != null && mime.startsWith(prefix)) {
                return mime;
            }
        }
        return null;
    }
}
