// Stand-in for a Media3 internal renderer context type (type only)
package F0;

public class c_2 {
}
