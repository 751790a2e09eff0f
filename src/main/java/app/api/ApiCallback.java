/*
 * Pair of callbacks that receives either an error message or a parsed JSON object.
 */
package app.api;

import org.json.JSONObject;

public interface ApiCallback {
    void onFailure(String errorMsg);
    void onSuccess(JSONObject data);
}
