package app.api;

import app.media2.ElementHandler;
import app.requests.Endpoint;

import org.json.JSONObject;

public class JsonObjectApiRequest extends BaseJsonRequest {

    public JsonObjectApiRequest(Endpoint endpoint, JSONObject jsonRequest, ApiCallback callback) {
        super(endpoint.method, endpoint.url, jsonRequest,
                new ResponseForwarder(callback, 0),
                new ElementHandler(callback, 19));
    }

    public JsonObjectApiRequest(int method, String url, JSONObject jsonRequest,
                         s2.l_2 listener, s2.k_2 errorListener) {

        super(method, url, jsonRequest, listener, errorListener);

    }
}
