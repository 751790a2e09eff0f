// Stand-in for Volley's HttpResponse: status code, headers, content length and body stream.
package com.android.volley.toolbox;

import java.io.InputStream;
import java.util.List;

public final class HttpResponse {
    public final int a;
    public final List b;
    public final int c;
    public final InputStream d;

    public HttpResponse(int statusCode, List headers, int contentLength, InputStream content) {
        this.a = statusCode;
        this.b = headers;
        this.c = contentLength;
        this.d = content;
    }
}
