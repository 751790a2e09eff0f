/*
 * Profile picker built on LoadingActivity. onCreate reads the User singleton's profiles; when
 * there is exactly one profile and it has no PIN, it is selected at once. Otherwise the code
 * inflates one grid item per profile, showing its avatar and alias, with a click handler.
 * showMessage stores the chosen id on the user, then starts MainActivity as a fresh task and
 * finishes this screen. Up navigation logs the user out. setLoading swaps the loading layout and
 * the profile scroll view.
 */
package com.tellemex.odeon.mobile.activity;

import app.browse.ui.ClickHandler;
import app.browse.ui.PinDialogFragment;

import app.images.ImageOptions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.z_2;

import com.android.volley.toolbox.NetworkImageView;
import com.tellemex.odeon.commons.model.OdeonProfile;
import com.tellemex.odeon.commons.model.User;
import com.tellemex.odeon.mobile.R;

import java.util.List;

import app.api.OdeonApi;

import app.ui2.LoadingActivity;

public class ProfileActivity extends LoadingActivity {
    public static final int PROFILE_FLAG = 0x0;

	@Override
	public final int getLayoutId() {
		// Layout resource handed to the LoadingActivity base class.
		return R.layout.profiles;
	}

	@Override
    public final void showMessage(final String s) {
    	final User instance = User.getInstance();
    	// The string argument is treated as a profile id; in this file it always comes from
    	// getId().
    	instance.setSelectedProfile(s);

        final Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the back stack, so pressing back in
        // MainActivity cannot return to the picker.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Leaving the picker upward signs the user out before finishing.
        User.getInstance().logout();
		this.finish();
		return true;
    }

    @Override
    public final void setLoading(final boolean loading) {
        final View loadingLayout = this.findViewById(R.id.loadingLayout);
        final View profileScroll = this.findViewById(R.id.profileScroll);
        // Does nothing when either view is absent from the current layout.
        final boolean missing = loadingLayout == null || profileScroll == null;
        if (!missing) {
            int visibility;
            // Exactly one of the two views is visible; INVISIBLE rather than GONE keeps the hidden
            // view's layout space.
            if (loading) {
                visibility = View.VISIBLE;
            }
            else {
                visibility = View.INVISIBLE;
            }
            loadingLayout.setVisibility(visibility);
            int visibility2;
            if (loading) {
                visibility2 = View.INVISIBLE;
            }
            else {
                visibility2 = View.VISIBLE;
            }
            profileScroll.setVisibility(visibility2);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final User instance = User.getInstance();
        final List<OdeonProfile> profiles = instance.getProfiles();
        // Shortcut for a lone profile with no PIN; every other count, including zero, takes the
        // grid branch.
        if (profiles.size() == 1 && !profiles.get(0).hasPin()) {
            final OdeonProfile selected = profiles.get(0);
            if (selected.hasPin()) {
                final String profileId = selected.getId();
                final PinDialogFragment pinDialog = new PinDialogFragment();
                final Bundle arguments = new Bundle();
                arguments.putString("profileId", profileId);
                pinDialog.Q(arguments);
                final FragmentManager fragmentManager = this.n();
                pinDialog.B0 = false;
                pinDialog.C0 = true;
                final BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.p = true;
                transaction.e(0, pinDialog, "dialog", 1);
                transaction.d(false);
            }
            else {
                // Selecting goes through showMessage, which navigates away and finishes this
                // activity.
                this.showMessage(selected.getId());
            }
        }
        else {
            final ViewGroup profilesLayout = this.findViewById(R.id.profilesLayout);
            // An empty profile list adds no items. Each item is inflated with attachToRoot false
            // and then added explicitly, so it is attached once.
            for (final OdeonProfile profile : profiles) {
                final View inflate = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.grid_profile_item, profilesLayout, false);

                final NetworkImageView imageView = inflate.findViewById(R.id.imageView);
                final ImageOptions imageInfo = OdeonApi.buildImageInfo();
                imageInfo.path = profile.getAvatarImageId();
                imageInfo.mode = 1;
                OdeonApi.loadImage(imageInfo, imageView);

                ((TextView) inflate.findViewById(R.id.textView)).setText(profile.getAlias());
                // The click handler receives the profile it was built for.
                inflate.setOnClickListener(new ClickHandler(6, this, profile));
                profilesLayout.addView(inflate);
            }
        }
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new z_2(this, 1));
    }
}
