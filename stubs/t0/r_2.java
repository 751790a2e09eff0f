// Stand-in for Media3's MediaItem.ClippingConfiguration, built from its builder (whole item)
package t0;

public class r_2 {
    public r_2(W0.t_2 builder) {
    }
}
