/*
 * Drives the promotions and rentals screens from sign-in onward. signIn logs in and, when the
 * profile picker appears, taps a profile and answers its PIN; menu opens a drawer entry; redeem
 * types a code and submits it. The tests check that bad codes raise an error toast, that a good
 * code lists its won titles and then leads to a paged rentals list, and that an account without
 * rentals shows only the footer.
 */
package com.tellemex.odeon.mobile.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.home.RentalsAdapter;


import com.tellemex.odeon.mobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import start.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class PromotionsJobsTest {
    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend();

    // Signs in; with several profiles picks Ana and gives her PIN. Ends on the main screen.
    static Activity signIn(String email, String password) {
        Activity a = AppDriver.login(AppDriver.launch(StartupActivity.class), email, password);
        if (a instanceof ProfileActivity) {
            click(a, "Ana");
            // The latest dialog is taken as the PIN prompt that the tap opened; its positive
            // button submits the PIN.
            AlertDialog pin = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) pin.findViewById(R.id.pin_input)).setText("1234");
            pin.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Settling after the submit lets the main screen be resumed before it is returned.
            a = AppDriver.settle();
        }
        return a;
    }

    // Opens the drawer from the toolbar button and picks an entry.
    static Activity menu(Activity a, String entry) {
        MainScreenJobsTest.openDrawer(a);
        click(AppDriver.settle(), entry);
        return AppDriver.settle();
    }

    static void click(Activity a, String text) {
        View v = AppDriver.find(a.getWindow().getDecorView(), text);
        // find returns the TextView holding the text, which is often inside the clickable row, so
        // parents are climbed until one takes clicks; a text not on screen leaves v null and this
        // throws.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static Activity redeem(Activity a, String code) {
        ((EditText) a.findViewById(R.id.promo_code)).setText(code);
        // On this screen the code is submitted with the toolbar back button, not with a separate
        // button.
        a.findViewById(R.id.toolbarBackButton).performClick();
        return AppDriver.settle();
    }

    @Test
    public void aRedeemedCodeListsItsTitlesAndLeadsToTheRentalsListPageByPage() {
        Activity a = menu(signIn("ana@example.com", "ana12345"), "Promociones");
        assertTrue(a instanceof PromotionsActivity);
        String error = a.getString(R.string.promo_error);
        // An empty code and an unknown one both keep the same activity and show the same
        // promo_error toast.
        for (String wrong : new String[] {"", "NADA"}) {
            assertSame(a, redeem(a, wrong));
            assertEquals(error, ShadowToast.getTextOfLatestToast());
        }

        a = redeem(a, "CINE2X1");
        assertTrue(a instanceof WonPromotionsActivity);
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.won_promos_recycler)).getChildCount());
        a.findViewById(R.id.back_button).performClick();

        // 2 new rentals and 5 past ones (catalogue): a full page of 5, then a page of 2 that ends the list.
        a = AppDriver.settle();
        RecyclerView list = a.findViewById(R.id.video_list_recycler);
        RentalsAdapter rentals = (RentalsAdapter) list.getAdapter();
        assertEquals(7, rentals.videos.size());
        // videos, page and loading are read straight from the adapter's fields, so they must stay
        // reachable from this package.
        assertEquals(2, rentals.page);
        assertFalse(rentals.loading);
        // The title, the options row, then the rentals.
        assertEquals(9, list.getChildCount());
        List<String> texts = AppDriver.texts(a);
        String m2 = "La casa de al lado", m3 = "Viento norte";
        // Dates and who-watched lines differ per rental, so they are filtered out before the
        // header texts and the titles are compared in list order.
        assertEquals(Arrays.asList("Odeon", "MIS ALQUILERES", "Ordenar por", "DESTACADOS", m3, m2, m2, m3, m2, m3, m2), texts.stream()
                .filter(t -> !t.startsWith("Fue alquilada el ") && !t.startsWith("Disponible hasta ") && !t.startsWith("La vio")).toList());
        assertEquals(2, texts.stream().filter(t -> t.startsWith("Disponible hasta ")).count());
        assertTrue(texts.containsAll(Arrays.asList("Fue alquilada el 10/06/2025", "La vio primero Sol", "La vio primero Leo")));

        // Tapping a title opens its detail screen, which shows the title in capitals.
        click(a, "Viento norte");
        assertTrue(AppDriver.texts(AppDriver.settle()).contains("VIENTO NORTE"));
    }

    @Test
    public void withNoRentalsTheListShowsItsFooter() {
        Activity a = menu(signIn("juan@example.com", "juan12345"), "Mis alquileres");
        // With no rentals, only the toolbar title, the list heading and the end-of-list footer are
        // on screen.
        assertEquals(Arrays.asList("Odeon", "MIS ALQUILERES", "No hay más alquileres."), AppDriver.texts(a));
    }
}
