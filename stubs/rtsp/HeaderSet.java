// Stand-in for Media3 RTSP's RtspHeaders: the headers of a builder; names in canonical case
package rtsp;

import app.library.version.MultiPurposeHandler;

public class HeaderSet {
    public final Object headers;

    public HeaderSet(MultiPurposeHandler builder) {
        // Takes the builder's headers object as is, while Media3 builds an immutable multimap from
        // the builder here.
        this.headers = ((viewsupport.HeaderStore) builder.payload).headers;
    }

    public static String canonicalName(String name) {
        String[] known = {"Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control", "Connection",
            "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location", "Content-Type",
            "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate", "Proxy-Require", "Public", "Range", "RTP-Info",
            "RTCP-Interval", "Scale", "Session", "Speed", "Supported", "Timestamp", "Transport", "User-Agent", "Via",
            "WWW-Authenticate"};
        for (String k : known) {
            if (k.equalsIgnoreCase(name)) return k;
        }
        return name;
    }
}
