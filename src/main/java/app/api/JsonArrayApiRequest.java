package app.api;

import android.content.Intent;

import app.version.ApiHelper;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayApiRequest extends t2.j_2 {
    public ApiHelper helper = new ApiHelper(17);

    @Override
    public final Map h() {
        Map headers = Collections.emptyMap();
        ApiHelper.applyHeaders(headers);
        return headers;
    }

    @Override
    public final A0.c_2 n(w0.o_2 response) {
        if (ApiHelper.isUpdateRequired(response)) {

            Intent intent = new Intent("APP_VERSION_UPDATE_MUST");
            p0.b_2.a(OdeonApi.appContext).c(intent);
            return new A0.c_2(new VersionUpdateError(0));
        }

        try {
            String payload = new String((byte[]) response.c, f2.B_2.n("utf-8", (Map) response.d));
            return new A0.c_2(new JSONArray(payload), f2.B_2.m(response));
        } catch (UnsupportedEncodingException e) {
            return new A0.c_2(new s2.m_2(e));
        } catch (JSONException e) {
            return new A0.c_2(new s2.m_2(e));
        }
    }

    public JsonArrayApiRequest(int method, String url, String body, s2.l_2 responseListener, s2.k_2 errorListener) {
        super(method, url, body, responseListener, errorListener);
    }
}
