// Stand-in for GMS common's Clock
package n3;

public class a_2 {
}
