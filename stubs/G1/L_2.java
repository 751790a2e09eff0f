// Stand-in for a supplier interface
package G1;

public interface L_2 {
    Object get();
}
