// Stand-in for GMS measurement's consent status
package A3;

public enum J0_2 {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
