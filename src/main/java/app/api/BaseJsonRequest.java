/*
 * Base Volley request that sends an optional JSON body and parses replies into a JSONObject.
 * Before parsing, its parser checks each response for a forced app update; when one is signalled,
 * it sends a local broadcast and fails the request with VersionUpdateError.
 */
package app.api;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.version.ApiHelper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseJsonRequest extends JsonRequest {
    public final ApiHelper helper = new ApiHelper(17);

    public BaseJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        // A null JSONObject means no request body; otherwise the object's string form is sent.
        super(method, url, jsonRequest != null ? jsonRequest.toString() : null, listener, errorListener);
        // OdeonHttpStack reads the timeout from this policy and uses it for both connect and read.
        G = new DefaultRetryPolicy(1.0F, 3000, 3);
    }

    @Override
    public Map h() {
        Map headers = Collections.emptyMap();
        ApiHelper.applyHeaders(headers);
        return headers;
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        if (ApiHelper.isUpdateRequired(response)) {

            Intent localIntent = new Intent("APP_VERSION_UPDATE_MUST");
            // Requires OdeonApi.appContext to be set before the first response arrives.
            LocalBroadcastManager.getInstance(OdeonApi.appContext).sendBroadcast(localIntent);
            return new Response(new VersionUpdateError(0));
        }

        try {
            // The charset comes from the response's Content-Type header, and UTF-8 is used when
            // none is given.
            String jsonString = new String((byte[]) response.data, HttpHeaderParser.parseCharset("utf-8", (Map) response.headers));
            return new Response(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return new Response(new s2.m_2(e));
        } catch (JSONException je) {
            return new Response(new s2.m_2(je));
        }
    }
}
