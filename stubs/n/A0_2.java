// Stand-in for an AppCompat menu callback interface (no members used)
package n;

public interface A0_2 {
}
