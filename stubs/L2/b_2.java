// Stand-in for a supplier interface
package L2;

public interface b_2 {
    Object get();
}
