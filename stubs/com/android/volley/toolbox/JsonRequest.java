// Stand-in for Volley's JsonRequest: a request whose body is a JSON string sent as UTF-8.
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

public abstract class JsonRequest extends Request {
    public final String body;

    public JsonRequest(int method, String url, String body, Response.Listener listener, Response.ErrorListener errorListener) {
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
