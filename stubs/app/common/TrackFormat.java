// Stand-in for Media3's Format: the fields of a track's format (-1 when unset)
package app.common;

public class TrackFormat {
    public String sampleMimeType;
    public String containerMimeType;
    public String codecs;
    public String language;
    public String label;
    public int roleFlags;
    public int bitrate = -1;
    public int width = -1;
    public int height = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public float frameRate = -1;
}
