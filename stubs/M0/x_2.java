// Stand-in for a Media3 RTSP loadable (type only)
package M0;

public class x_2 implements S0.k_2 {
}
