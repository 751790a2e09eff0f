/*
 * A JSON-object API request: the Endpoint constructor takes its method and URL from the endpoint
 * and routes every answer to one ApiCallback, while the other takes listeners the caller builds.
 */
package app.api;

import app.media2.ElementHandler;
import app.requests.Endpoint;

import com.android.volley.Response;

import org.json.JSONObject;

public class JsonObjectApiRequest extends BaseJsonRequest {

    public JsonObjectApiRequest(Endpoint endpoint, JSONObject jsonRequest, ApiCallback callback) {
        // Success goes through ResponseForwarder kind 0 and errors through ElementHandler kind 19,
        // both holding the same callback.
        super(endpoint.method, endpoint.url, jsonRequest,
                new ResponseForwarder(callback, 0),
                new ElementHandler(callback, 19));
    }

    public JsonObjectApiRequest(int method, String url, JSONObject jsonRequest,
                         Response.Listener listener, Response.ErrorListener errorListener) {

        super(method, url, jsonRequest, listener, errorListener);

    }
}
