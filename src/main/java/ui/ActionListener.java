package ui;

import android.app.AlertDialog;
import android.content.Intent;

import app.api.OdeonApi;
import app.ui2.HomePresenter;

import com.tellemex.odeon.commons.model.OdeonProfile;
import com.tellemex.odeon.commons.model.User;
import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.activity.LoginActivity;
import com.tellemex.odeon.mobile.activity.MainActivity;
import com.tellemex.odeon.mobile.activity.ProfileActivity;
import com.tellemex.odeon.mobile.activity.StartupActivity;
import com.tellemex.odeon.mobile.activity.TorsActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Start-up routing. Kind 0 hears the metadata answer: without a token the login screen opens,
 * otherwise the user is fetched with kind 1. Kind 1 stores the user and opens the terms to accept,
 * the main screen (selected profile without PIN) or the profile picker.
 */
public final class ActionListener implements HomePresenter {
    public final int kind;
    public final StartupActivity activity;

    public ActionListener(StartupActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject data) {
        User user = User.getInstance();
        Intent intent;
        if (kind == 0) {
            if (user.isLogged()) {
                OdeonApi.fetchUser(activity.dialogListener);
                return;
            }
            intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
        } else {
            try {
                user.setData(data);
            } catch (JSONException e) {
                onFailure(null);
                return;
            }
            // The stored selection is applied again by id, since setData replaced the profiles.
            OdeonProfile selected = user.getSelectedProfile();
            if (selected != null) {
                user.setSelectedProfile(selected.getId());
                selected = user.getSelectedProfile();
            }
            if (user.getTorInfo().isMustAccept()) {
                intent = new Intent(activity.getApplicationContext(), TorsActivity.class);
                intent.putExtra("IS_ACCEPT_TORS_ACTIVITY", true);
            } else if (selected != null && !selected.hasPin()) {
                intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            } else {
                intent = new Intent(activity.getApplicationContext(), ProfileActivity.class);
            }
        }
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(String errorMsg) {
        // The retry button of the dialog starts the whole start-up again; an update to make has its own dialog.
        if (activity.isFinishing() || "MustUpdateApp".equals(errorMsg)) {
            return;
        }
        AlertDialog dialog = activity.createNetworkErrorDialog();
        dialog.setMessage(errorMsg != null ? errorMsg : activity.getString(R.string.network_error_dialog_message));
        dialog.show();
    }
}
