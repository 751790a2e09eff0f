/*
 * Forwards Volley results to ApiCallback.onSuccess as a JSONObject. Both branches act alike, so
 * type has no effect, and BearerRequest's null result for an empty body arrives as null.
 */
package app.api;

import com.android.volley.Response;

import org.json.JSONObject;

public final class ResponseForwarder implements Response.Listener {
    public final int type;
    public final ApiCallback callback;

    public ResponseForwarder(ApiCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.type) {
            case 0: {
                JSONObject json = (JSONObject) obj;
                this.callback.onSuccess(json);
                return;
            }
            default: {
                JSONObject json = (JSONObject) obj;
                this.callback.onSuccess(json);
                return;
            }
        }
    }
}
