// Stand-in for Volley's NetworkResponse: status code, body bytes and headers (names case-insensitive).
package w0;

import java.util.Map;

public final class o_2 {
    public final int a;
    public final byte[] c;
    public final Map<String, String> d;

    public o_2(int statusCode, byte[] data, Map<String, String> headers) {
        this.a = statusCode;
        this.c = data;
        this.d = headers;
    }
}
