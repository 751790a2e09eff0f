/*
 * Handles the login screen's buttons, with the mode choosing the action. Mode 0 opens the
 * password-recovery page in a browser, mode 1 sends the entered credentials to the login endpoint,
 * and any other value opens the registration screen. The login reply goes to the activity's
 * loginCallback, not to this class.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import app.api.OdeonApi;
import app.api.JsonObjectApiRequest;
import app.browse.ui.StoreLinkDialogListener;
import app.mobile.R;

import com.tellemex.odeon.mobile.activity.LoginActivity;
import com.tellemex.odeon.mobile.activity.RegisterActivity;

import app.requests.Endpoint;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginButtonListener implements View.OnClickListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginButtonListener(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {   // forgot
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/recuperar-clave/"));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Uri browseUri = Uri.parse("market://search?q=navegador%20web&c=apps");
                    Uri webBrowseUri = Uri.parse("https://play.google.com/store/search?q=navegador%20web&c=apps");

                    menu.AlertBuilder alert = new menu.AlertBuilder(activity);

                    alert.setTitle("No se encontró un navegador");

                    String message = "Para recuperar la contraseña ingresá a:\n\n" + intent.getDataString();

                    alert.params.message = message;

                    alert.setPositiveButton("Instalar navegador", new StoreLinkDialogListener(activity, browseUri, webBrowseUri, 2));

                    alert.setNegativeButton("Cancelar", null);

                    alert.show();
                }
                break;
            }
            case 1: { // login
                // Loading is switched on before the request is queued, so it is visible while the
                // call runs.
                activity.setLoading(true);
                EditText emailEdit = (EditText) activity.findViewById(R.id.usuario);
                EditText passEdit = (EditText) activity.findViewById(R.id.contrasena);

                String email = emailEdit.getText().toString().toLowerCase();
                String password = passEdit.getText().toString();

                // The raw user field, not the lowercased email, is saved under SP_USER. Any stored
                // SP_PASS is removed, so no password stays in the preferences.
                SharedPreferences sp = activity.getSharedPreferences("ODEON_SHARED_PREFS", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("SP_USER", ((EditText) activity.findViewById(R.id.usuario)).getText().toString());
                editor.remove("SP_PASS");
                editor.apply();

                JSONObject body = null;
                try {
                    body = new JSONObject();
                    body.put("email", email);
                    body.put("password", password);
                } catch (JSONException e) {
                }
                // The JSON body holds the email and password. Adding the request to the shared
                // queue returns at once, and the result arrives later through loginCallback.
                JsonObjectApiRequest request = new JsonObjectApiRequest(new Endpoint(1, "https://accounts.example/v1.5/auth/login"), body, activity.loginCallback);
                OdeonApi.requestQueue.add(request);
                break;
            }
            default: {
                activity.startActivity(new Intent(activity.getApplicationContext(), RegisterActivity.class));
                break;
            }
        }
    }
}
