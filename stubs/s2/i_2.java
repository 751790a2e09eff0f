// Stand-in for Volley's Request: method, url, listeners, retry policy, headers and body of one request.
package s2;

import java.util.Collections;
import java.util.Map;

public abstract class i_2 {
    public final int w;
    public String x;
    public final Object z = new Object();
    public boolean F;
    public e G = new e(1.0F, 2500, 1);
    public final l_2 listener;
    public final k_2 errorListener;

    public i_2(int method, String url, l_2 listener, k_2 errorListener) {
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

    public void setRetryPolicy(e policy) {
        G = policy;
    }

    public abstract A0.c_2 n(w0.o_2 response);

    // Runs on the main thread: the result goes to the listener, an error to the error listener.
    public void deliver(A0.c_2 response) {
        synchronized (z) {
            F = true;
        }
        if (response.error == null) {
            listener.e(response.result);
        } else if (errorListener != null) {
            errorListener.f(response.error);
        }
    }
}
