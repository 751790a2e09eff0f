// Stand-in for GMS measurement's consent-status lookup by its one-character code
package A3;

public class M0_2 {
    public static J0_2 e(char code) {
        switch (code) {
            case '1': return J0_2.GRANTED;
            case '0': return J0_2.DENIED;
            case '-': return J0_2.POLICY;
            default: return J0_2.UNINITIALIZED;
        }
    }
}
