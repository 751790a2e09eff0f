// Stand-in for Cast's MediaTrack: id (b), type (1 text, 2 audio), content, name (z), language (A) and subtype (B; 2 captions)
package com.google.android.gms.cast;

public class MediaTrack {
    public final long b;
    public final int type;
    public final String contentId;
    public final String contentType;
    public final String z;
    public final String A;
    public final int B;

    public MediaTrack(long id, int type, String contentId, String contentType, String name, String language, int subtype) {
        this.b = id;
        this.type = type;
        this.contentId = contentId;
        this.contentType = contentType;
        this.z = name;
        this.A = language;
        this.B = subtype;
    }
}
