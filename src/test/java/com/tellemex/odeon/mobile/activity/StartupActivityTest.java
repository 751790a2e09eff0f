/*
 * Checks how the startup screen reacts to the device network. With the default network down, a
 * dialog offers retry and exit. Retrying after the network comes back leads to login, and exit
 * finishes the activity, leaving none on top.
 */
package com.tellemex.odeon.mobile.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;


import com.tellemex.odeon.mobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {
    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend();

    /**
     * Sets only the Robolectric shadow's default-network-active flag; the tests call it before
     * launching, so the activity starts with the network in that state.
     */
    static void setNetwork(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(up);
    }

    @Test
    public void withoutNetworkTheErrorDialogShowsAndRetryRunsTheCheckAgain() {
        setNetwork(false);
        Activity activity = AppDriver.launch(StartupActivity.class);
        assertTrue(activity instanceof StartupActivity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is searched among all screen texts because AppDriver.texts also collects the
        // text views of the activity's shown dialogs.
        assertTrue(AppDriver.texts(activity).contains(activity.getString(R.string.network_error_dialog_title)));
        assertEquals(activity.getString(R.string.retry), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(R.string.exit), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        // The network is brought back before the tap so that retry can pass the check and go on to
        // login.
        setNetwork(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.settle() instanceof LoginActivity);
    }

    @Test
    public void exitLeavesTheApp() {
        setNetwork(false);
        Activity activity = AppDriver.launch(StartupActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // settle returns null once every activity has finished and been closed.
        assertNull(AppDriver.settle());
        assertTrue(activity.isFinishing());
    }
}
