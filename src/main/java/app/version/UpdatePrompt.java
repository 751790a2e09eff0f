package app.version;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.cast.ui.DialogClickHandler;
import app.home.ActivityHolder;

import com.tellemex.odeon.mobile.R;

import org.json.JSONObject;

/**
 * Hears APP_VERSION_UPDATE_MUST (an answer said this version may no longer be used) and shows, on the screen in
 * front, the dialog whose only button leaves the app (DialogClickHandler's default kind). The callbacks of the
 * request itself keep "MustUpdateApp" out of their toasts.
 */
public final class UpdatePrompt extends BroadcastReceiver implements Application.ActivityLifecycleCallbacks {
    public Activity front;
    public AlertDialog dialog;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (front == null || dialog != null && dialog.isShowing()) {
            return;
        }
        ActivityHolder holder = new ActivityHolder(front) {
            @Override
            public void onSuccess(JSONObject data) {
            }
        };
        dialog = new AlertDialog.Builder(front).setTitle("Actualización necesaria")
                .setMessage("Esta versión de la aplicación ya no se puede usar. Instalá la última versión desde la tienda.")
                .setCancelable(false).setPositiveButton(R.string.exit, new DialogClickHandler(holder, 1)).show();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        front = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (front == activity) {
            front = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
