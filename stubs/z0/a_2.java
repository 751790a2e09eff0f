// Stand-in for a Media3 internal captions format type (type only)
package z0;

public class a_2 {
}
