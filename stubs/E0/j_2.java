// Stand-in for Media3 DASH's RangedUri (type only)
package E0;

public class j_2 {
}
