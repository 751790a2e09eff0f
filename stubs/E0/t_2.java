// Stand-in for Media3's MediaItem.LiveConfiguration.Builder: unset live values by default
package E0;

public class t_2 {
}
