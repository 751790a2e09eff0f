// Stand-in for GMS measurement's service: settings, clock, log and event logger; disabled (no measurement service here)
package A3;

public class w0_2 {
    public j0_2 z = new j0_2();
    public n3.a_2 F = new n3.a_2();
    public Z_2 A = new Z_2();
    public g1_2 H = new g1_2();

    public boolean a() {
        return false;
    }

    public w0_2 q() {
        return this;
    }

    public void y() {
    }

    public static void j(Object component) {
    }

    public static void k(Object component) {
    }

    public static void l(Object component) {
    }
}
