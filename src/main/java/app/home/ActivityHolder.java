package app.home;

import android.app.Activity;
import android.widget.Toast;

import app.api.ApiCallback;

// Base of the API callbacks of a screen: a failure is toasted on its activity (a null message as the generic
// error text; "MustUpdateApp" never).
public abstract class ActivityHolder implements ApiCallback {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        if (message == null) {
            message = activity.getString(2131951735);
        }
        if (!message.equals("MustUpdateApp")) {
            Toast.makeText(activity.getApplicationContext(), message, 0).show();
        }
    }
}
