package voting;

import android.widget.Toast;

import app.api.ApiCallback;

import com.tellemex.odeon.mobile.controller.AppController;

import org.json.JSONObject;

/**
 * Answer of a request whose answer changes nothing on screen: a vote (kind 3), whose failure is
 * told, or a progress report of the player (kind 18), whose failure is not.
 */
public final class VoteResponseListener implements ApiCallback {
    public final int kind;

    public VoteResponseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(JSONObject data) {
    }

    @Override
    public void onFailure(String errorMsg) {
        if (kind == 3) {
            Toast.makeText(AppController.appContext, "Hubo un error registrando su voto.", Toast.LENGTH_LONG).show();
        }
    }
}
