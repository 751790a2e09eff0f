// Stand-in for Media3's MediaItem.ClippingConfiguration.Builder: whole item by default
package W0;

public class t_2 {
}
