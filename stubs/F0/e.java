// Stand-in for a Media3 internal frame type (type only)
package F0;

public class e {
}
