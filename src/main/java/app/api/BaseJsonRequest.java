package app.api;

import android.content.Intent;

import app.version.ApiHelper;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseJsonRequest extends t2.j_2 {
    public final ApiHelper helper = new ApiHelper(17);

    public BaseJsonRequest(int method, String url, JSONObject jsonRequest, s2.l_2 listener, s2.k_2 errorListener) {
        super(method, url, jsonRequest != null ? jsonRequest.toString() : null, listener, errorListener);
        G = new s2.e(1.0F, 3000, 3);
    }

    @Override
    public Map h() {
        Map headers = Collections.emptyMap();
        ApiHelper.applyHeaders(headers);
        return headers;
    }

    @Override
    public A0.c_2 n(w0.o_2 response) {
        if (ApiHelper.isUpdateRequired(response)) {

            Intent localIntent = new Intent("APP_VERSION_UPDATE_MUST");
            p0.b_2.a(OdeonApi.appContext).c(localIntent);
            return new A0.c_2(new VersionUpdateError(0));
        }

        try {
            String jsonString = new String((byte[]) response.c, f2.B_2.n("utf-8", (Map) response.d));
            return new A0.c_2(new JSONObject(jsonString), f2.B_2.m(response));
        } catch (UnsupportedEncodingException e) {
            return new A0.c_2(new s2.m_2(e));
        } catch (JSONException je) {
            return new A0.c_2(new s2.m_2(je));
        }
    }
}
