// Stand-in for Volley's Request: method, url, listeners, retry policy, headers and body of one request.
package com.android.volley;

import java.util.Collections;
import java.util.Map;

public abstract class Request {
    public final int w;
    public String x;
    public final Object z = new Object();
    public boolean F;
    public DefaultRetryPolicy G = new DefaultRetryPolicy(1.0F, 2500, 1);
    public final Response.Listener listener;
    public final Response.ErrorListener errorListener;

    public Request(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        this.w = method;
        this.x = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public Map h() {
        return Collections.emptyMap();
    }

    public byte[] e() {
        return null;
    }

    public String f() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    // addMarker: Volley's debug event log, kept by nobody here.
    public void a(String marker) {
    }

    public void setRetryPolicy(DefaultRetryPolicy policy) {
        G = policy;
    }

    public abstract Response parseNetworkResponse(NetworkResponse response);

    // Runs on the main thread: the result goes to the listener, an error to the error listener.
    public void deliver(Response response) {
        synchronized (z) {
            F = true;
        }
        if (response.error == null) {
            listener.onResponse(response.result);
        } else if (errorListener != null) {
            errorListener.onErrorResponse(response.error);
        }
    }
}
