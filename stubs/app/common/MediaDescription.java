// Stand-in for Media3's MediaMetadata: an item's descriptive metadata (only EMPTY is used)
package app.common;

public class MediaDescription {
    public static final MediaDescription EMPTY = new MediaDescription();
}
