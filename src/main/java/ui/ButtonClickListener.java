/*
 * One listener class serves both terms buttons, chosen by kind. Kind 0 sends the accepted version
 * with the user's token and leaves the next screen to the callback. Any other kind signs out
 * locally and moves to login. Success and error both reach the same ResultCallback, through
 * ResponseForwarder and ElementHandler (kind 19).
 */
package ui;

import android.content.Intent;
import android.view.View;

import app.api.BearerRequest;
import app.api.OdeonApi;
import app.api.ResponseForwarder;
import app.carousel.ResultCallback;
import app.media2.ElementHandler;

import com.tellemex.odeon.commons.model.User;
import com.tellemex.odeon.mobile.activity.LoginActivity;
import com.tellemex.odeon.mobile.activity.TorsActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buttons of the terms screen. Kind 0 accepts the shown version of the terms (ResultCallback kind
 * 16 then opens the profiles); kind 1 rejects them, which signs the user out.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final TorsActivity activity;

    public ButtonClickListener(TorsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            JSONObject body = new JSONObject();
            try {
                // If putting the version fails, the body is sent empty.
                body.put("version", OdeonApi.metadata.getTorVersion());
            } catch (JSONException e) {
            }
            ResultCallback callback = new ResultCallback(activity, 16);
            BearerRequest request = new BearerRequest(1, "https://play.streaming.example/api/v1.7/user/tor", body,
                    new ResponseForwarder(callback, 1), new ElementHandler(callback, 19));
            // The token is set after construction and before the request enters the queue.
            request.token = User.getInstance().getToken();
            OdeonApi.requestQueue.add(request);
        } else {
            User.getInstance().logout();
            Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
            intent.addFlags(872415232);
            activity.startActivity(intent);
            // The terms screen is finished so that back does not return to it.
            activity.finish();
        }
    }
}
