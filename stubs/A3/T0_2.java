// Stand-in for a Media3 RTSP internal (type only)
package A3;

public class T0_2 {
}
