// Stand-in for Volley's Response.Listener: receives a parsed result.
package s2;

public interface l_2 {
    void e(Object response);
}
