/*
 * Request that adds a bearer token to the base headers. An empty body is delivered as a null
 * result instead of being parsed.
 */
package app.api;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class BearerRequest extends BaseJsonRequest {
    public String token;

    public BearerRequest(int method, String url, JSONObject jsonRequest, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, responseListener, errorListener);
    }

    @Override
    public final Map h() {
        Map headers = super.h();
        // Collections.emptyMap() cannot be modified, so an empty result is swapped for a HashMap
        // before the header is added.
        if (headers.isEmpty()) {
            headers = new HashMap();
        }

        // token must be assigned before the queue asks for headers; if it is unset, the header
        // reads "Bearer null".
        headers.put("Authorization", "Bearer " + this.token);
        return headers;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        byte[] body = (byte[]) response.data;
        try {
            Log.d(BearerRequest.class.getName(), "Response: ".concat(new String(body, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // An empty body skips the update check and JSON parsing; the listener then gets null,
        // which ResponseForwarder passes on to onSuccess.
        if (body != null && body.length != 0) {
            return super.parseNetworkResponse(response);
        }
        return new Response(null, HttpHeaderParser.parseCacheHeaders(response));
    }
}
