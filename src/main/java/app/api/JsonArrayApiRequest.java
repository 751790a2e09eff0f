/*
 * Variant of BaseJsonRequest for endpoints that answer with a top-level JSON array. The body is
 * passed in as a ready-made string, and the parsed result is a JSONArray. It runs the same
 * forced-update check and broadcast but does not replace the request's retry policy.
 */
package app.api;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.version.ApiHelper;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayApiRequest extends JsonRequest {
    public ApiHelper helper = new ApiHelper(17);

    @Override
    public final Map h() {
        Map headers = Collections.emptyMap();
        ApiHelper.applyHeaders(headers);
        return headers;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        // The update check runs first, so a forced-update reply is never parsed as an array.
        if (ApiHelper.isUpdateRequired(response)) {

            Intent intent = new Intent("APP_VERSION_UPDATE_MUST");
            LocalBroadcastManager.getInstance(OdeonApi.appContext).sendBroadcast(intent);
            return new Response(new VersionUpdateError(0));
        }

        try {
            String payload = new String((byte[]) response.data, HttpHeaderParser.parseCharset("utf-8", (Map) response.headers));
            // A JSON object or any other non-array text raises JSONException and becomes an error
            // response instead of a result.
            return new Response(new JSONArray(payload), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return new Response(new s2.m_2(e));
        } catch (JSONException e) {
            return new Response(new s2.m_2(e));
        }
    }

    public JsonArrayApiRequest(int method, String url, String body, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, body, responseListener, errorListener);
    }
}
