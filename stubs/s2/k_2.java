// Stand-in for Volley's Response.ErrorListener: receives a failed request's error.
package s2;

public interface k_2 {
    void f(o_2 error);
}
