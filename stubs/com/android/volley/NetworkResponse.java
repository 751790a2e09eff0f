// Stand-in for Volley's NetworkResponse: status code, body bytes and headers (names case-insensitive).
package com.android.volley;

import java.util.Map;

public final class NetworkResponse {
    public final int a;
    public final byte[] c;
    public final Map<String, String> d;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.a = statusCode;
        this.c = data;
        this.d = headers;
    }
}
