// Stand-in for Volley's ParseError / RedirectError: a body that could not be parsed, or a 3xx answer.
package s2;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public final class m_2 extends VolleyError {
    public m_2(Throwable cause) {
        super(cause);
    }

    public m_2(NetworkResponse response) {
        super(response);
    }
}
