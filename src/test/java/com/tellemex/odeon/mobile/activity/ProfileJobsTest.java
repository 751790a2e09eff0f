/*
 * Signs in under Robolectric against the local backend and checks the profile picker that follows.
 * The picker shows three tiles, each with its name and a bitmap avatar. Empty and wrong PIN
 * answers keep the picker open with no profile chosen, and navigating up clears the session and
 * returns to login.
 */
package com.tellemex.odeon.mobile.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.tellemex.odeon.commons.model.User;
import com.tellemex.odeon.mobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** The profile picker after login: the grid with avatars, the PIN answers, up signs out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * A fresh local backend is started for each test and stopped after it; AppDriver.login signs
     * in against it.
     */
    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend();

    @Test
    public void theGridAsksThePinOfAProtectedProfileAndUpSignsOut() {
        Activity a = AppDriver.login(AppDriver.launch(StartupActivity.class), "ana@example.com", "ana12345");
        assertTrue(a instanceof ProfileActivity);
        ViewGroup grid = a.findViewById(R.id.profilesLayout);
        // Exactly three tiles; the loop checks each tile's name by position and that its avatar is
        // a BitmapDrawable.
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(new String[] {"Ana", "Leo", "Sol"}[i], ((TextView) grid.getChildAt(i).findViewById(R.id.textView)).getText().toString());
            assertTrue(((ImageView) grid.getChildAt(i).findViewById(R.id.imageView)).getDrawable() instanceof BitmapDrawable);
        }

        LoginJobsTest.pin(a, 2, "");
        assertTrue(AppDriver.texts(a).contains(a.getString(R.string.pin_empty)));
        // assertSame proves a wrong PIN starts no other activity; the error text must show and no
        // profile may be selected.
        assertSame(a, LoginJobsTest.pin(a, 2, "9999"));
        assertTrue(AppDriver.texts(a).contains(a.getString(R.string.pin_wrong)));
        assertNull(User.getInstance().getSelectedProfile());
        assertEquals(View.VISIBLE, a.findViewById(R.id.profileScroll).getVisibility());

        a.onNavigateUp();
        // settle follows the started and finished activities, so the login screen is only on top
        // after it returns.
        a = AppDriver.settle();
        assertTrue(a instanceof LoginActivity);
        // Going up must also drop the session token, not just change screens.
        assertNull(User.getInstance().getToken());
        assertEquals(View.VISIBLE, a.findViewById(R.id.loginButton).getVisibility());
    }
}
