// Stand-in for Media3 DASH's RangedUri (type only)
package androidx.media3.exoplayer.dash.manifest;

public class RangedUri {
}
