// Stand-in for Media3's AudioAttributes (type only here)
package t0;

public class c_2 {
}
