// Stand-in for GMS measurement's session tracker: its service; thread checks do nothing
package A3;

public class K1_2 {
    public Object b;

    public void t() {
    }

    public void x() {
    }
}
