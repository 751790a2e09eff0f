package app.handler;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.api.ApiCallback;
import app.browse.ui.PinConfirmListener;
import app.browse.ui.PinDialogFragment;

import com.tellemex.odeon.mobile.controller.AppController;

import org.json.JSONObject;

/**
 * Answer of the PIN check. An accepted PIN sends PIN_OK with the profile id (the secondary of the
 * listener); a refused PIN or a failed request shows wrongPinMessage or errorMessage in the spare
 * dialog of the PIN fragment. Both end the loading state.
 */
public final class PinResponseHandler implements ApiCallback {
    public final PinConfirmListener listener;
    public final String wrongPinMessage;
    public final String errorMessage;
    public final DialogInterface dialog;

    public PinResponseHandler(PinConfirmListener listener, String wrongPinMessage, String errorMessage, DialogInterface dialog) {
        this.listener = listener;
        this.wrongPinMessage = wrongPinMessage;
        this.errorMessage = errorMessage;
        this.dialog = dialog;
    }

    // The fragment is gone once its dialog closed, so the broadcasts use the application context.
    public final void send(Intent intent) {
        LocalBroadcastManager.getInstance(AppController.appContext).sendBroadcast(intent);
    }

    @Override
    public void onSuccess(JSONObject data) {
        send(new Intent("PIN_LOADING").putExtra("set_loading", false));
        dialog.dismiss();
        send(new Intent("PIN_OK").putExtra("profileId", (String) listener.secondary));
    }

    @Override
    public void onFailure(String errorMsg) {
        send(new Intent("PIN_LOADING").putExtra("set_loading", false));
        PinDialogFragment fragment = (PinDialogFragment) listener.fragment;
        fragment.dialog.setMessage(errorMsg != null ? wrongPinMessage : errorMessage);
        fragment.dialog.show();
    }
}
