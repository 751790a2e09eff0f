/*
 * Starts the app. On creation it checks that the active network uses Wi‑Fi or cellular transport.
 * If it does, it installs configListener as the global OdeonApi error listener and queues a
 * metadata request on the shared queue. If not, it shows a retry/exit dialog. On every resume it
 * reads the launching intent's app link and writes its parts to the "ODEON_SHARED_PREFS"
 * preferences, where the keys can be read on later screens.
 */
package com.tellemex.odeon.mobile.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.tellemex.odeon.commons.model.User;
import com.tellemex.odeon.mobile.R;

import app.requests.Endpoint;

import app.api.JsonObjectApiRequest;
import app.api.OdeonApi;
import app.carousel.ResultCallback;
import app.media2.ElementHandler;
import ui.ActionListener;
import ui.BaseActivity;
import ui.DialogClickListener;

public class StartupActivity extends BaseActivity {

    /**
     * Both buttons use a DialogClickListener on this activity, told apart by code 0 for retry and
     * 1 for exit; the caller sets the message before showing the dialog.
     */
    public final AlertDialog createNetworkErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(R.string.retry, new DialogClickListener(this, 0));
        builder.setNegativeButton(R.string.exit, new DialogClickListener(this, 1));
        AlertDialog dialog = builder.create();
        dialog.setTitle(getString(R.string.network_error_dialog_title));
        return dialog;
    }

    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.startup_activity_layout);

        checkConnectivityAndLoad();
    }

    @Override
    public final void onResume() {
        super.onResume();
        handleAppLinkIntent();
    }

    public final void checkConnectivityAndLoad() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = null;
        // getActiveNetwork exists only from API 23, so on older devices network stays null,
        // connected ends up false and the error dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            network = cm.getActiveNetwork();
        }
        NetworkCapabilities nc = null;
        if (network != null) {
            nc = cm.getNetworkCapabilities(network);
        }

        // Only Wi‑Fi or cellular counts as connected; a network whose only transport is, for
        // example, Ethernet leads to the dialog.
        boolean connected = nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));

        if (connected) {
            // errorListener is a static field shared by every OdeonApi user; it is replaced here
            // before the request is queued.
            OdeonApi.errorListener = configListener;
            JsonObjectApiRequest request = new JsonObjectApiRequest(new Endpoint(0, "https://stream.example/api/v1.7/metadata"), null,
                    new ResultCallback(retryListener, 7));
            OdeonApi.requestQueue.add(request);
        } else {
            // Skips the dialog while the activity is finishing, since showing a window for a
            // closing activity can fail with a bad-token error.
            if (!isFinishing()) {
                AlertDialog dialog = createNetworkErrorDialog();
                dialog.setMessage(getString(R.string.network_error_dialog_message));
                dialog.show();
            }
        }
    }

    // Stores the deep-link target in the shared preferences for later handling
    public final void handleAppLinkIntent() {
        String sid, source;
        Intent intent = this.getIntent();
        final Bundle al_applink_data = intent.getBundleExtra("al_applink_data");
        Uri linkData;
        // An app-links bundle's target_url takes precedence over the intent's own data URI.
        if (al_applink_data != null && al_applink_data.getString("target_url") != null) {
            linkData = Uri.parse(al_applink_data.getString("target_url"));
        } else {
            linkData = intent.getData();
        }
        if (linkData != null) {
            String data = linkData.getPath();
            // The leading "/" yields an empty first piece, and split drops trailing empties:
            // "/src/produccion/42" gives ["", "src", "produccion", "42"], length 4, while
            // "/promociones/" gives ["", "promociones"], length 2.
            String[] pieces = data.split("/");
            if (pieces.length == 4 && pieces[2].equals("produccion")) {
                source = pieces[1];
                sid = pieces[3];
                SharedPreferences.Editor editor = getSharedPreferences("ODEON_SHARED_PREFS", MODE_PRIVATE).edit();
                editor.putString("APPLINK_SOURCE", source);
                editor.putString("APPLINK_PRODID", sid);
                editor.apply();
            } else if (pieces.length == 4 && pieces[1].equals("auth") && pieces[2].equals("confirmation")) {
                String confirmationCode = pieces[3];
                SharedPreferences.Editor editor = getSharedPreferences("ODEON_SHARED_PREFS", MODE_PRIVATE).edit();
                editor.putString("APPLINK_EMAILCONFCODE", confirmationCode);
                editor.apply();
                User user = User.getInstance();
                if (user.isLogged()) {
                    user.logout();
                }
            } else if (pieces.length == 2 && pieces[1].equals("promociones")) {
                SharedPreferences.Editor editor = getSharedPreferences("ODEON_SHARED_PREFS", MODE_PRIVATE).edit();
                editor.putBoolean("APPLINK_IS_PROMO", true);
                editor.apply();
            }
        }
    }

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Field initializers run during construction, before onCreate, so checkConnectivityAndLoad can
     * always use these listeners.
     */
    public final ActionListener retryListener = new ActionListener(this, 0);

    public final ElementHandler configListener = new ElementHandler(this, 26);

    public final ActionListener dialogListener = new ActionListener(this, 1);
}
