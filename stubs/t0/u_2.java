// Stand-in for Media3's MediaItem.RequestMetadata: only EMPTY is used
package t0;

public class u_2 {
    public static final u_2 a = new u_2();
}
