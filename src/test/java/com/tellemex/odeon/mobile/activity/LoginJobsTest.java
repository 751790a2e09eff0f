/*
 * Drives the whole app through AppDriver against the Backend rule. A test seeds or clears the
 * stored session, usually launches StartupActivity, performs clicks and text entry, settles, and
 * then checks the current activity, toasts, field errors and preferences. startWith writes the
 * session keys and re-inits the User singleton before launching, so the app starts from that
 * session; MainScreenJobsTest reuses it. pin opens a profile tile's PIN dialog and confirms it.
 * error reads a field's error text.
 */
package com.tellemex.odeon.mobile.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.api.OdeonApi;
import app.carousel.ControllerState;

import com.tellemex.odeon.commons.model.User;
import com.tellemex.odeon.mobile.R;

import navitems.NavItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.AppDriver;

/** Start-up routing, login, sign-up, terms, session expiry and forced update, run from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend();

    static SharedPreferences prefs() {
        // Opens the same preferences file the app uses, in mode 0 (private), so tests can seed the
        // session and read the app-link keys.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ODEON_SHARED_PREFS", 0);
    }

    // The session the app keeps: its token and, once picked, the selected profile; then the app starts anew.
    public static Activity startWith(String token, String profileId, String link) {
        // Uses commit rather than apply so the write is done before init reads it. A null profile
        // id puts null, which SharedPreferences treats as removing the key, so no profile is
        // restored. The stored profile JSON carries only its id.
        prefs().edit().putString("ODEON_SHARED_PREFS_TOKEN", token)
                .putString("ODEON_SHARED_PREFS_SELECTEDPROFILE", profileId == null ? null : "{\"id\":\"" + profileId + "\"}").commit();
        // Re-initialising must follow the write so the singleton loads the values just stored, not
        // what an earlier test left in it.
        User.getInstance().init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class);
        // The optional link becomes the intent's data, as when the app is opened from a URL.
        return AppDriver.launch(link == null ? intent : intent.setData(Uri.parse(link)));
    }

    static Activity pin(Activity profiles, int tile, String pin) {
        ((ViewGroup) profiles.findViewById(R.id.profilesLayout)).getChildAt(tile).performClick();
        // Idling the main looper lets the tile's click show its PIN dialog before the latest
        // dialog is fetched.
        shadowOf(profiles.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pin_input)).setText(pin);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Returns whatever activity is in front once the PIN has been confirmed.
        return AppDriver.settle();
    }

    static String error(Activity a, int id) {
        View v = a.findViewById(id);
        // A Spinner shows its error on its selected item view, so the text view is taken from
        // there; other fields are text views themselves. Null means no error is set.
        CharSequence e = ((TextView) (v instanceof Spinner ? ((Spinner) v).getSelectedView() : v)).getError();
        return e == null ? null : e.toString();
    }

    @Test
    public void startupStoresAppLinksAndRoutesAStoredSessionByTheUserAnswer() {
        // With no token the app lands on login, yet the metadata answer has been read and the
        // link's section and product id are stored for later.
        Activity a = startWith(null, null, "https://www.videos.example/serie/produccion/s1");
        assertTrue(a instanceof LoginActivity);
        assertEquals("1.2", OdeonApi.metadata.getTorVersion());
        assertEquals("serie", prefs().getString("APPLINK_SOURCE", null));
        assertEquals("s1", prefs().getString("APPLINK_PRODID", null));
        // The link keys are removed so they do not carry into the later starts in this test.
        prefs().edit().remove("APPLINK_SOURCE").remove("APPLINK_PRODID").commit();

        // This account still owes a terms acceptance, so it stops at the terms screen with accept
        // and reject shown.
        a = startWith("tok-maria-93d0", null, null);
        assertTrue(a instanceof TorsActivity);
        assertEquals(View.VISIBLE, a.findViewById(R.id.action_accept_reject_cont).getVisibility());
        // On the same account, p1 still needs the profile screen, where it asks for a PIN in the
        // drawer test, while p2 goes straight to main.
        assertTrue(startWith("tok-ana-7f3a", "p1", null) instanceof ProfileActivity);
        assertTrue(startWith("tok-ana-7f3a", "p2", null) instanceof MainActivity);
        // The alias comes from the server's data, since the stored profile JSON holds only the id.
        assertEquals("Leo", User.getInstance().getSelectedProfile().getAlias());

        // A confirmation link signs out the session, and the login screen sends its code.
        a = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class)
                .setData(Uri.parse("https://www.videos.example/auth/confirmation/no-such-code")));
        assertTrue(a instanceof LoginActivity);
        assertNull(User.getInstance().getToken());
        // The toast carries the server's message for a code it does not know.
        assertEquals("El código de confirmación no es válido.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.loginButton).getVisibility());
    }

    @Test
    public void loginShowsTheServerMessageAndOffersRecoveryAndSignUp() {
        Activity a = AppDriver.login(AppDriver.launch(StartupActivity.class), "ana@example.com", "wrong");
        assertTrue(a instanceof LoginActivity);
        assertEquals("E-mail o contraseña incorrectos.", ShadowToast.getTextOfLatestToast());
        // A failed login leaves no password stored under SP_PASS and no token set.
        assertFalse(prefs().contains("SP_PASS"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.loginButton).getVisibility());
        assertNull(User.getInstance().getToken());

        a.findViewById(R.id.forgotPasswordButton).performClick();
        assertEquals("https://portal.example/recuperar-clave/", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves, and the app answers with the no-browser dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        a.findViewById(R.id.forgotPasswordButton).performClick();
        // Checking is turned off again so later starts in this test do not throw.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        assertTrue(AppDriver.texts(a).contains("No se encontró un navegador"));
        ShadowDialog.getLatestDialog().dismiss();

        a.findViewById(R.id.registerLink).performClick();
        assertTrue(AppDriver.settle() instanceof RegisterActivity);
    }

    @Test
    public void signUpChecksEveryFieldAndTheNewUserCanLogIn() {
        Activity login = AppDriver.launch(StartupActivity.class);
        login.findViewById(R.id.registerLink).performClick();
        Activity a = AppDriver.settle();
        Spinner country = a.findViewById(R.id.spinnerPais);
        assertEquals("Argentina", country.getSelectedItem());
        // Argentina is preselected, so the region spinner shows.
        assertEquals(View.VISIBLE, a.findViewById(R.id.spinnerEstado).getVisibility());

        // An empty submit marks all six required fields, both checkboxes included, and the
        // register button stays visible.
        a.findViewById(R.id.registerButton).performClick();
        String required = a.getString(R.string.required);
        for (int id : new int[] {R.id.nombreField, R.id.apellidoField, R.id.emailField, R.id.contrasenaField, R.id.checkBoxTerms, R.id.checkBoxOptIn}) {
            assertEquals(required, error(a, id));
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.registerButton).getVisibility());

        ((EditText) a.findViewById(R.id.nombreField)).setText("Eva");
        ((EditText) a.findViewById(R.id.apellidoField)).setText("Sosa");
        ((EditText) a.findViewById(R.id.emailField)).setText("eva.example.com");
        ((EditText) a.findViewById(R.id.emailReentryField)).setText("Eva@Example.com");
        ((EditText) a.findViewById(R.id.contrasenaField)).setText("eva12");
        ((EditText) a.findViewById(R.id.contrasenaReentryField)).setText("eva123");
        ((CheckBox) a.findViewById(R.id.checkBoxTerms)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.checkBoxOptIn)).setChecked(true);
        // In this submit, the e-mail lacks an @, the re-entry differs from it, the five-character
        // password counts as invalid, and its confirmation does not match. The six-character
        // password set below is accepted.
        a.findViewById(R.id.registerButton).performClick();
        assertEquals(a.getString(R.string.invalid_email), error(a, R.id.emailField));
        assertEquals(a.getString(R.string.not_match), error(a, R.id.emailReentryField));
        assertEquals(a.getString(R.string.invalid), error(a, R.id.contrasenaField));
        assertEquals(a.getString(R.string.password_not_match), error(a, R.id.contrasenaReentryField));

        // Argentina needs a region; its neighbour in the list (Bolivia) does not, and hides the region list.
        ((EditText) a.findViewById(R.id.emailField)).setText("Eva@Example.com");
        ((EditText) a.findViewById(R.id.contrasenaField)).setText("eva123");
        a.findViewById(R.id.registerButton).performClick();
        // While Argentina is selected, the region spinner gets an empty but non-null error.
        assertEquals("", error(a, R.id.spinnerEstado));
        // The selection listener runs only after the looper idles, so the visibility check follows
        // the idle.
        country.setSelection(2);
        shadowOf(a.getMainLooper()).idle();
        assertEquals(View.GONE, a.findViewById(R.id.spinnerEstado).getVisibility());
        a.findViewById(R.id.registerButton).performClick();
        // Success returns to the very same login activity instance, not a new one.
        assertSame(login, AppDriver.settle());
        assertEquals(a.getString(R.string.signup_success), ShadowToast.getTextOfLatestToast());

        // Its single profile without PIN is picked at once.
        assertTrue(AppDriver.login(login, "eva@example.com", "eva123") instanceof MainActivity);
        // The account was created with a mixed-case e-mail, and the lower-case login just above
        // still found it.
        assertEquals("Eva", User.getInstance().getSelectedProfile().getAlias());
    }

    @Test
    public void termsAreAcceptedOrRejectedAndReadFromTheDrawer() {
        Activity a = AppDriver.login(AppDriver.launch(StartupActivity.class), "maria@example.com", "maria12345");
        assertTrue(a instanceof TorsActivity);
        // The terms text shows the version taken from the metadata answer.
        assertTrue(((TextView) a.findViewById(R.id.tors_text)).getText().toString().contains("Versión 1.2."));
        a.findViewById(R.id.action_reject).performClick();
        // Rejecting signs out: the login screen returns and the token is cleared.
        a = AppDriver.settle();
        assertTrue(a instanceof LoginActivity);
        assertNull(User.getInstance().getToken());
        assertEquals(View.VISIBLE, a.findViewById(R.id.loginButton).getVisibility());

        AppDriver.login(a, "maria@example.com", "maria12345").findViewById(R.id.action_accept).performClick();
        a = AppDriver.settle();
        // A single profile with a PIN is listed (ProfileActivity:98-113 picks at once only one without PIN).
        assertTrue(a instanceof ProfileActivity);
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.profilesLayout)).getChildCount());
        // PIN 4321 on the only tile leads to main.
        MainActivity main = (MainActivity) pin(a, 0, "4321");
        assertEquals("María", User.getInstance().getSelectedProfile().getAlias());

        // Selects the drawer's terms entry through the menu handler itself, with the NavItem
        // looked up by its id in the drawer adapter, instead of tapping it.
        main.menuHandler.onItemSelected(null, (NavItem) ((ControllerState) main.drawer.state).adapter.findByIdentifier(R.id.terms_menu_entry).item);
        a = AppDriver.settle();
        assertTrue(a instanceof TorsActivity);
        // Opened from the drawer, the terms screen is read-only: the accept and reject container
        // is gone.
        assertEquals(View.GONE, a.findViewById(R.id.action_accept_reject_cont).getVisibility());
        assertTrue(((TextView) a.findViewById(R.id.tors_text)).getText().toString().contains("Versión 1.2."));
    }

    @Test
    public void anExpiredSessionLogsOutToTheLoginScreen() {
        Activity a = startWith("tok-expired", "p1", null);
        assertTrue(a instanceof LoginActivity);
        // The backend rejects this token, so startup shows the authentication error toast and
        // drops the token.
        assertEquals("Error de autenticación: La sesión no es válida. Ingrese nuevamente.", ShadowToast.getTextOfLatestToast());
        assertNull(User.getInstance().getToken());
        // The stored profile went with the session: signing in again asks for a profile.
        assertTrue(AppDriver.login(a, "ana@example.com", "ana12345") instanceof ProfileActivity);
    }

    @Test
    public void anAnswerRequiringAnUpdateShowsTheUpdateDialogWhoseButtonLeavesTheApp() throws Exception {
        // Raises the answer's minApi from 1.5 to 1.8, which the app must treat as needing an
        // update.
        backend.restart(c -> c.replace("\"minApi\": \"1.5\"", "\"minApi\": \"1.8\""));

        Activity a = AppDriver.launch(StartupActivity.class);
        // The app stays on the startup screen with exactly one dialog and no toast.
        assertTrue(a instanceof StartupActivity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, AppDriver.dialogs(a).size());
        assertTrue(AppDriver.texts(a).contains("Actualización necesaria"));
        assertNull(ShadowToast.getTextOfLatestToast());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // settle yields null when no activity is left, because the update button finishes the
        // startup activity.
        assertNull(AppDriver.settle());
        assertTrue(a.isFinishing());
    }
}
