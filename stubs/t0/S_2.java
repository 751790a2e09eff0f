// Stand-in for Media3's TrackGroup (type only here)
package t0;

public class S_2 {
}
