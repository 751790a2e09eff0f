/*
 * Checks renting from the details screen under Robolectric against the local backend: a free title
 * granted at once, a paid one through a payment link that is copied or opened in a browser, and a
 * profile that may not rent. AppDriver.opened records started external activities and is checked
 * to be empty wherever nothing may leave the app.
 */
package app.browse.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.home.VideoListAdapter;


import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.activity.MediaPlayerActivity;
import com.tellemex.odeon.mobile.activity.StartupActivity;
import com.google.gson.Gson;

import menu.HostActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.List;

import start.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class RentJobsTest {
    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend();

    // Signs in as ana@example.com and picks a profile (Ana asks for her PIN), then opens a title from the home lists.
    static Activity open(String alias, String sid) {
        Activity a = AppDriver.login(AppDriver.launch(StartupActivity.class), "ana@example.com", "ana12345");
        // The login helper leaves the profile chooser on screen; the alias text view is climbed to
        // its first clickable ancestor, the tile that takes the click.
        View profile = AppDriver.find(a.getWindow().getDecorView(), alias);
        while (!profile.isClickable()) {
            profile = (View) profile.getParent();
        }
        profile.performClick();
        a = AppDriver.settle();
        // For the alias that asks for a PIN, the latest dialog is the PIN prompt, and its positive
        // button submits the typed PIN.
        if (alias.equals("Ana")) {
            AlertDialog pin = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) pin.findViewById(R.id.pin_input)).setText("1234");
            pin.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            a = AppDriver.settle();
        }
        poster(a.getWindow().getDecorView(), sid).performClick();
        return AppDriver.settle();
    }

    static View poster(View v, String sid) {
        // Child i of the list is taken to be adapter position i, which holds only while the list
        // shows from its first item; other views are searched depth-first.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof VideoListAdapter) {
            List videos = ((VideoListAdapter) ((RecyclerView) v).getAdapter()).videos;
            for (int i = 0; videos != null && i < videos.size(); i++) {
                if (((OdeonVideo) videos.get(i)).getSid().equals(sid)) {
                    return ((ViewGroup) v).getChildAt(i);
                }
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = poster(((ViewGroup) v).getChildAt(i), sid);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // The user comes back from the browser: the app's activity is paused, stopped, then resumed.
    static Activity returnToApp() {
        // AppDriver.activities holds activity controllers, the last being the one on top; its
        // lifecycle is driven as leaving for the browser and coming back would, after which the
        // details show the paid state.
        AppDriver.activities.get(AppDriver.activities.size() - 1).pause().stop().restart().resume();
        return AppDriver.settle();
    }

    static boolean showsExpiry(Activity a) {
        return AppDriver.texts(a).stream().anyMatch(t -> t.startsWith("Disponible hasta "));
    }

    @Test
    public void adminRentsFreeAndPaidTitlesAndPlaysThem() throws Exception {
        // A free title: the same rental request grants it at once, with no payment page.
        Activity a = open("Ana", "m3");
        assertTrue(AppDriver.texts(a).contains(a.getString(R.string.free_rental)));
        a.findViewById(R.id.coverImage).performClick();
        a = AppDriver.settle();
        a.findViewById(R.id.details_play_image).performClick();
        a = AppDriver.settle();
        // The toast shows the rental went through the same request with no payment page, and the
        // expiry line appears at once.
        assertEquals("El alquiler se realizó exitosamente.", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.texts(a).toString(), showsExpiry(a));
        a.onBackPressed();
        a = AppDriver.settle();

        // With no browser the payment link can be copied.
        poster(a.getWindow().getDecorView(), "m2").performClick();
        a = AppDriver.settle();
        assertTrue(AppDriver.texts(a).contains("$ 150"));
        // With checkActivities on, Robolectric throws when no activity can take an intent, as on a
        // device with no browser; the neutral button of the dialog that follows copies the link.
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.coverImage).performClick();
        AppDriver.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) a.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String url = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The link points at the local backend's checkout path, and nothing was started outside
        // the app.
        assertTrue(url, url.startsWith(backend.server.baseUrl() + "/pay.example/checkout/"));
        assertTrue(AppDriver.opened.isEmpty());

        // With a browser the payment page opens in it; paid there, back in the app the screen shows until when the
        // title can be seen (the spinner gone, the related list with one spacing), and play opens the player.
        shadowOf(a.getApplication()).checkActivities(false);
        a.findViewById(R.id.coverImage).performClick();
        a = AppDriver.settle();
        assertEquals(url, AppDriver.opened.get(0).getDataString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.details_progress).getVisibility());
        // Requesting the link with /ok appended completes the payment on the local backend, as
        // paying in the browser would.
        new URL(url + "/ok").openStream().close();
        a = returnToApp();
        assertTrue(AppDriver.texts(a).toString(), showsExpiry(a));
        assertEquals(View.GONE, a.findViewById(R.id.details_progress).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.button_container).getVisibility());
        // The related list keeps one item decoration after the refresh, so the spacing is not
        // added twice.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.details_recycler_view)).getItemDecorationCount());
        a.findViewById(R.id.coverImage).performClick();
        assertTrue(AppDriver.settle() instanceof MediaPlayerActivity);
    }

    @Test
    public void onlyTheAdminProfileMayRent() throws Exception {
        Activity a = open("Leo", "m2");
        assertTrue(AppDriver.texts(a).contains("Tu perfil no te permite alquilar. Pedile a Ana que la alquile"));
        assertEquals(View.GONE, a.findViewById(R.id.fab).getVisibility());
        a.findViewById(R.id.coverImage).performClick();
        AppDriver.settle();
        assertTrue(AppDriver.opened.isEmpty());

        // Details without a progress status and with no price, then with no Tvod at all: shown, and nothing to rent.
        TvodRentFragment rent = HomeJobsTest.shown(a, TvodRentFragment.class);
        // The fragment's details are round-tripped through Gson into a JSONObject so fields can be
        // removed and the handler fed directly, as if the backend had answered without vista and
        // with an empty csts list.
        JSONObject j = new JSONObject(new Gson().toJson(rent.details));
        j.remove("vista");
        j.getJSONObject("tvod").put("csts", new JSONArray());
        new ContentResponseHandler(rent, (HostActivity) a, 0).onSuccess(j);
        assertEquals(0, ((ProgressBar) a.findViewById(R.id.details_progress_bar)).getProgress());
        // With tvod removed as well, the answer is still handled, and a cover tap keeps the same
        // activity and opens nothing.
        j.remove("tvod");
        new ContentResponseHandler(rent, (HostActivity) a, 0).onSuccess(j);
        a.findViewById(R.id.coverImage).performClick();
        assertSame(a, AppDriver.settle());
        assertTrue(AppDriver.opened.isEmpty());
    }
}
