// Stand-in for Volley's ImageLoader.ImageListener: receives a loaded bitmap, or the error.
package t2;

public interface h extends s2.k_2 {
    void v(g_2 container, boolean isImmediate);
}
