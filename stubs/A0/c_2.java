// Stand-in for Volley's Response: a parsed result (with its cache entry) or an error.
package A0;

public final class c_2 {
    public final Object result;
    public final Object cacheEntry;
    public final s2.o_2 error;

    public c_2(Object result, Object cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public c_2(s2.o_2 error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }
}
