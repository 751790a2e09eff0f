// Stand-in for Media3's MediaItem.LiveConfiguration, built from its builder (unset values)
package t0;

public class s_2 {
    public s_2(E0.t_2 builder) {
    }
}
