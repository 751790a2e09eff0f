// Stand-in for Media3's AudioAttributes (type only here)
package androidx.media3.common;

public class AudioAttributes {
}
