// Stand-in for Media3's MediaItem: id, local configuration, clipping, live and metadata parts
package app.common;

/**
 * Fields here are public and settable, while Media3's MediaItem keeps them final.
 */
public class MediaEntry {
    public MediaLocation location;
    public String mediaId;
    public t0.r_2 clippingConfiguration;
    public t0.s_2 liveConfiguration;
    public MediaDescription mediaMetadata;
    public t0.u_2 requestMetadata;

    public MediaEntry(String mediaId, t0.r_2 clippingConfiguration, MediaLocation location, t0.s_2 liveConfiguration, MediaDescription mediaMetadata, t0.u_2 requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.location = location;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }
}
