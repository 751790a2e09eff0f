// Stand-in for Volley's JsonRequest: a request whose body is a JSON string sent as UTF-8.
package t2;

import java.nio.charset.StandardCharsets;

public abstract class j_2 extends s2.i_2 {
    public final String body;

    public j_2(int method, String url, String body, s2.l_2 listener, s2.k_2 errorListener) {
        super(method, url, listener, errorListener);
        this.body = body;
    }

    @Override
    public byte[] e() {
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String f() {
        return "application/json; charset=utf-8";
    }
}
