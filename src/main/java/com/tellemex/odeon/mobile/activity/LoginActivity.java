package com.tellemex.odeon.mobile.activity;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.api.OdeonApi;
import app.api.ResponseForwarder;
import app.api.JsonObjectApiRequest;
import app.carousel.ResultCallback;
import app.media2.ElementHandler;
import app.ui2.KeyboardVisibilityListener;
import app.ui2.LoginButtonListener;

import com.tellemex.odeon.mobile.R;

import ui.BaseActivity;

/**
 * Login with e-mail and password. loginCallback (ResultCallback kind 13) takes the token and asks
 * for the user; handler (ElementHandler kind 24) then opens the terms, the main screen or the
 * profiles. An e-mail confirmation link kept by the start-up screen logs in with its code.
 */
public class LoginActivity extends BaseActivity {
    public static final int mode = 0;

    public final ResultCallback loginCallback = new ResultCallback(this, 13);
    public final ElementHandler handler = new ElementHandler(this, 24);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);

        SharedPreferences prefs = getSharedPreferences("ODEON_SHARED_PREFS", MODE_PRIVATE);
        ((EditText) findViewById(R.id.usuario)).setText(prefs.getString("SP_USER", ""));

        findViewById(R.id.forgotPasswordButton).setOnClickListener(new LoginButtonListener(this, 0));
        findViewById(R.id.loginButton).setOnClickListener(new LoginButtonListener(this, 1));
        findViewById(R.id.registerLink).setOnClickListener(new LoginButtonListener(this, 2));

        View root = findViewById(R.id.loginRoot);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, root, findViewById(R.id.loginBottom)));

        // The code is used once. The answer carries the session token, in the body or as the last
        // segment of a redirect (ElementHandler's default error branch).
        String confirmationCode = prefs.getString("APPLINK_EMAILCONFCODE", null);
        if (confirmationCode != null) {
            prefs.edit().remove("APPLINK_EMAILCONFCODE").apply();
            setLoading(true);
            OdeonApi.requestQueue.add(new JsonObjectApiRequest(0, "https://accounts.example/v1.5/auth/confirmation/" + Uri.encode(confirmationCode), null,
                    new ResponseForwarder(loginCallback, 0), new ElementHandler(loginCallback, 20)));
        }
    }

    // Back here from the terms or the profiles (the login that led there is over): the button again.
    @Override
    public void onRestart() {
        super.onRestart();
        setLoading(false);
    }

    // While a request runs the login button gives way to the progress wheel.
    public void setLoading(boolean loading) {
        findViewById(R.id.loginButton).setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        findViewById(R.id.loginProgress).setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
