package app.errors;

import android.widget.TextView;

import app.api.ApiCallback;
import app.api.VersionUpdateError;
import app.media2.ElementHandler;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 21 is the error listener of the API calls: the message of the error body reaches the callback, and a 401 or
 * 403 goes to the auth listener (log out and back to login) when there is one. Kind 23 holds the terms screen and its
 * text view for the terms request.
 */
public final class ErrorHandler implements Response.ErrorListener {
    public final int kind;
    public ApiCallback callback;
    public ElementHandler authListener;
    public Object host;
    public TextView textView;

    public ErrorHandler(int kind, ApiCallback callback, ElementHandler authListener) {
        this.kind = kind;
        this.callback = callback;
        this.authListener = authListener;
    }

    public ErrorHandler(Object host, TextView textView, int kind, boolean unused) {
        this.kind = kind;
        this.host = host;
        this.textView = textView;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        if (response == null) {
            callback.onFailure(error.getClass().equals(VersionUpdateError.class) ? "MustUpdateApp" : null);
            return;
        }

        String message;
        try {
            message = new JSONObject(new String(response.data)).getString("message");
        } catch (JSONException exception) {
            message = "Hubo un error en el servidor.";
        }

        if ((response.statusCode == 401 || response.statusCode == 403) && authListener != null) {
            authListener.onAuthError(message);
        } else {
            callback.onFailure(message);
        }
    }
}
