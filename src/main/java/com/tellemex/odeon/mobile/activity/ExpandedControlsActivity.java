package com.tellemex.odeon.mobile.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import app.browse.ui.ClickHandler2;
import app.cast.CastButtonHelper;
import app.cast.ui.CastPlaybackClient;
import app.cast.ui.TrackSelectionDialogFragment;

import androidx.fragment.app.BackStackRecord;

import com.google.android.gms.cast.framework.CastSession;
import com.tellemex.odeon.mobile.R;

import com.google.android.gms.cast.framework.CastContext;

import menu.HostActivity;

/**
 * The full-screen controls of what plays on the Chromecast, with the cast button in its menu and
 * a subtitles button.
 * Without a connected device the play button does nothing.
 */
public class ExpandedControlsActivity extends HostActivity {
    public View playButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expanded_controls_activity);
        playButton = findViewById(R.id.castPlayButton);
        playButton.setOnClickListener(new ClickHandler2(this, 3));
        // The subtitles button opens the track chooser of what the session plays.
        findViewById(R.id.castTracksButton).setOnClickListener(view -> {
            BackStackRecord transaction = new BackStackRecord(n());
            transaction.e(0, new TrackSelectionDialogFragment(), "tracks", 1);
            transaction.d(false);
        });
    }

    // The player of the running cast session, null while no device is connected.
    public CastPlaybackClient getCastController() {
        CastSession session = CastContext.getInstance(this).sessionManager.getCurrentSession();
        return session == null ? null : session.getRemoteMediaClient();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        CastButtonHelper.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }
}
