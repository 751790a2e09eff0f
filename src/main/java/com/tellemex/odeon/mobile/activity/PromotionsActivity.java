/*
 * Promotions screen with a toolbar. Both onCreate and onConfigurationChanged set the promotions
 * layout and then call setupToolbar, because replacing the content view discards the old views and
 * their listeners. Up navigation is routed to the back dispatcher, so it reaches the callback
 * registered in onCreate.
 */
package com.tellemex.odeon.mobile.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.z_2;

import com.tellemex.odeon.mobile.R;
import com.google.android.gms.internal.measurement.A1_2;

import app.ui.ViewBinder;

import app.browse.ui.ClickHandler2;

import app.ui2.ToolbarActivity;

public class PromotionsActivity extends ToolbarActivity {
    public ViewBinder viewBinder;

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        setContentView(R.layout.promotions_view);
        setupToolbar();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotions_view);
        setupToolbar();
        getOnBackPressedDispatcher().addCallback(this, new z_2(this, 2));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Returns true to mark up navigation as handled.
        this.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    public final void setupToolbar() {
        viewBinder = new ViewBinder();
        viewBinder.activity = this;
        // After each find the bound view is read from target; a missing back button simply gets no
        // listener.
        viewBinder.find(R.id.toolbarBackButton);
        final ClickHandler2 clickHandler = new ClickHandler2(this, 9);
        final View boundView = viewBinder.target;
        if (boundView != null) {
            boundView.setOnClickListener(clickHandler);
        }

        viewBinder.find(R.id.promotionsToolbar);
        // The same binder is reused, so target now holds the toolbar, not the back button.
        this.setSupportActionBar((Toolbar) viewBinder.target);
        final A1_2 actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.C();
            actionBar.B(true);
        }
    }
}
