// Stand-in for Cast's MediaInfo: what a receiver loads (URL, stream and content type, metadata, tracks)
package com.google.android.gms.cast;

import castdata.ImageMetadata;
import java.util.List;

public class MediaInfo {
    public final String contentId;
    public final int streamType;
    public final String contentType;
    public final ImageMetadata metadata;
    public final List<MediaTrack> mediaTracks;

    public MediaInfo(String contentId, int streamType, String contentType, ImageMetadata metadata, List<MediaTrack> mediaTracks) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.mediaTracks = mediaTracks;
    }
}
