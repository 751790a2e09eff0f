// Stand-in for Volley's VolleyError: a failed request, with the server's response when there was one.
package com.android.volley;

public class VolleyError extends Exception {
    public final NetworkResponse b;

    public VolleyError(int unused) {
        this.b = null;
    }

    public VolleyError(NetworkResponse response) {
        this.b = response;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        this.b = null;
    }
}
