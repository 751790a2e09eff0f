package voting;

import android.widget.Toast;

import app.api.ApiCallback;

import com.tellemex.odeon.mobile.controller.AppController;

import org.json.JSONObject;

/**
 * Answer of a vote (kind 3). The vote needs no further change on screen; a failure is told.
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
        Toast.makeText(AppController.appContext, "Hubo un error registrando su voto.", Toast.LENGTH_LONG).show();
    }
}
