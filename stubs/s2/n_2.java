// Stand-in for Volley's NoConnectionError / TimeoutError: the server could not be reached.
package s2;

import com.android.volley.VolleyError;

public final class n_2 extends VolleyError {
    public n_2(Throwable cause) {
        super(cause);
    }
}
