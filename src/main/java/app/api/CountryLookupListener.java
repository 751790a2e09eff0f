/*
 * Receives the IP-based country lookup for RegisterActivity. On success it selects the country ISO
 * code from the parsed IpLocation, and on failure it falls back to a fixed code. Volley errors
 * only have their body scanned for a message.
 */
package app.api;

import app.carousel.ResultCallback;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tellemex.odeon.commons.model.IpLocation;
import com.tellemex.odeon.mobile.activity.RegisterActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryLookupListener implements Response.ErrorListener, ApiCallback {
    /**
     * Its target must be a RegisterActivity, since both callbacks cast it without checking.
     */
    public final ResultCallback activityRef;

    public CountryLookupListener(ResultCallback callback) {
        this.activityRef = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        ResultCallback callback = activityRef;

        if (response != null) {
            try {
                String responseJson = new String((byte[]) response.data);
                JSONObject responseObj = new JSONObject(responseJson);
                // The message is read and discarded; a body that is not JSON or lacks the key only
                // prints a stack trace.
                responseObj.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            callback.getClass();
        } else {
            if (error.getClass().equals(VersionUpdateError.class)) {
                callback.getClass();
            } else {
                callback.getClass();
            }
        }
    }

    @Override
    public void onFailure(String message) {
        RegisterActivity activity = (RegisterActivity) activityRef.target;
        // "AR" fills the slot where onSuccess passes the looked-up ISO code, so the country list
        // is still populated when the lookup fails.
        RegisterActivity.populateCountries(activity, activity.countries, "AR");
    }

    @Override
    public void onSuccess(JSONObject object) {
        Gson localGson = new GsonBuilder().create();
        // Gson maps the JSON fields onto IpLocation, and only its country ISO code is used.
        IpLocation data = localGson.fromJson(object.toString(), IpLocation.class);

        RegisterActivity activity = (RegisterActivity) activityRef.target;
        RegisterActivity.populateCountries(activity, activity.countries, data.getCountryIso());
    }
}
