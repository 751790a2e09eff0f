/*
 * Request whose headers are built from scratch, dropping inherited ones, with X-AUTH-KEY set to
 * the MD5 of type, id, profileId, token and a fixed suffix in that order. These fields must be set
 * before queuing, as fetchPlayerToken does.
 */
package app.api;

import app.requests.Endpoint;

import com.tellemex.odeon.commons.model.MD5;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class SignedRequest extends JsonObjectApiRequest {
    public String profileId, token, type, id;

    public SignedRequest(Endpoint endpoint, JSONObject jsonRequest, ApiCallback callback) {
        super(endpoint, jsonRequest, callback);
    }

    @Override
    public final Map h() {
        Map map = new HashMap();
        StringBuilder data = new StringBuilder();

        // For example, "movie", "42", "7" and "abc" are hashed as "movie427abc" followed by the
        // suffix.
        data.append(type);
        data.append(id);
        data.append(profileId);
        data.append(token);
        data.append("AUTH_KEY_SALT");

        map.put("X-AUTH-KEY", MD5.make(data.toString()).replace("\n", ""));
        map.put("Referer", "http://mobile.android.client.example");
        map.put("User-Agent", "Android App");
        map.put("Content-type", "application/json");
        map.put("Accept", "text/plain");

        return map;
    }
}
