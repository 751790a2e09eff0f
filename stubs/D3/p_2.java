// Stand-in for a GMS Tasks internal holder (type only)
package D3;

public class p_2 {
}
