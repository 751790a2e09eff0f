/*
 * Shows the terms text loaded from a versioned HTML page and, when the launching intent asks for
 * it, accept and reject buttons. The page URL is built from OdeonApi.metadata's terms version, so
 * that metadata must already be set when this screen opens. Both the result and the error
 * callbacks wrap one ErrorHandler bound to the text view.
 */
package com.tellemex.odeon.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.z_2;

import com.tellemex.odeon.mobile.R;
import com.google.android.gms.internal.measurement.A1_2;

import app.api.OdeonApi;
import app.media2.ElementHandler;
import app.carousel.ResultCallback;
import ui.ButtonClickListener;
import ui.ThemedActivity;

import app.errors.ErrorHandler;

import requests.TermsRequest;

public class TorsActivity extends ThemedActivity {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tors_activity_layout);

        // Defaults to false, so the accept/reject container keeps its layout state unless the
        // caller sets this extra to true.
        boolean showAccept = getIntent().getBooleanExtra("IS_ACCEPT_TORS_ACTIVITY", false);

        TextView termsBody = findViewById(R.id.tors_text);

        String torsVersion = OdeonApi.metadata.getTorVersion();
        ErrorHandler termsHandler = new ErrorHandler(this, termsBody, 23, false);
        // Dots in the version become dashes in the file name: a version "1.2" requests a page
        // ending in "tyc/v1-2.html".
        TermsRequest request = new TermsRequest(
                "https://stream.example/content/html/tyc/v" + torsVersion.replace('.', '-') + ".html",
                new ResultCallback(termsHandler, 8), new ElementHandler(termsHandler, 18));
        OdeonApi.requestQueue.add(request);

        if (showAccept) {
            View v = findViewById(R.id.action_accept_reject_cont);
            if (v != null) {
                v.setVisibility(View.VISIBLE);
                Button b = findViewById(R.id.action_accept);
                if (b != null) {
                    b.setOnClickListener(new ButtonClickListener(this, 0));
                }
                b = findViewById(R.id.action_reject);
                if (b != null) {
                    b.setOnClickListener(new ButtonClickListener(this, 1));
                }
            }
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        A1_2 actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.C();
            actionBar.B(true);
        }

        getOnBackPressedDispatcher().addCallback(this, new z_2(this, 3));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Sends Up navigation through the dispatcher so the callback registered in onCreate
        // handles it exactly like a back press.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
