// Stand-in for Volley's Response: a parsed result (with its cache entry) or an error; its Listener and ErrorListener.
package com.android.volley;

public final class Response {
    public final Object result;
    public final Object cacheEntry;
    public final VolleyError error;

    public Response(Object result, Object cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public Response(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    // Receives a parsed result.
    public interface Listener {
        void onResponse(Object response);
    }

    // Receives a failed request's error.
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
