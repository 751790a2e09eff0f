// Stand-in for a Media3 MediaItem part builder that PlayerSetupTask creates and drops
package t0;

public class Z_2 {
}
