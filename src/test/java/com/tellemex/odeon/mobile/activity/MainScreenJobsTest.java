/*
 * Covers the main screen, reached from a seeded session through LoginJobsTest.startWith. Tests
 * open the drawer with the toolbar's image buttons, tap views found by their visible text, and
 * read how deep the back stack is. Search runs through the toolbar's SearchView; Robolectric's
 * SearchManager is shadowed so the box gets the searchable info declared in the manifest and its
 * query can start SearchableActivity. results finds the SearchResultsFragment among the added
 * fragments, and titles joins its videos' titles so a whole result order can be compared in one
 * string.
 */
package com.tellemex.odeon.mobile.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import app.browse.ui.SearchResultsFragment;
import app.carousel.ControllerState;


import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.commons.model.User;
import com.tellemex.odeon.mobile.R;

import helpers.ItemPositions;

import java.util.ArrayList;
import java.util.List;

import menu.HostActivity;

import navitems.NavItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import start.AppDriver;

/** The main screen's drawer (profiles, items, links, logout) and the search from its toolbar. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainScreenJobsTest.ManifestSearchManager.class)
public class MainScreenJobsTest {
    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend();

    // As the system's search service: the activity's default_searchable names the activity whose searchable XML is read
    // (Robolectric's own answers null, so no search box could search).
    @Implements(SearchManager.class)
    public static class ManifestSearchManager {
        @Implementation
        protected SearchableInfo getSearchableInfo(ComponentName activity) throws PackageManager.NameNotFoundException {
            Context c = RuntimeEnvironment.getApplication();
            PackageManager pm = c.getPackageManager();
            String target = pm.getActivityInfo(activity, PackageManager.GET_META_DATA).metaData.getString("android.app.default_searchable");
            return SearchableInfo.getActivityMetaData(c, pm.getActivityInfo(new ComponentName(c, target), PackageManager.GET_META_DATA), 0);
        }
    }

    static MainActivity openDrawer(Activity a) {
        MainActivity m = (MainActivity) a;
        // Clicks every ImageButton in the toolbar, which in these tests opens the drawer.
        for (int i = 0; i < m.toolbar.getChildCount(); i++) {
            if (m.toolbar.getChildAt(i) instanceof ImageButton) {
                m.toolbar.getChildAt(i).performClick();
            }
        }
        return m;
    }

    // Taps the view (or its clickable parent) showing this text.
    static Activity tap(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is used; an empty result throws IndexOutOfBoundsException.
        View v = found.get(0);
        // Climbs parents until one has a click listener, since the text usually sits in a label
        // inside the clickable row.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        return AppDriver.settle();
    }

    static int depth(Activity a) {
        // Depth 1 is home alone; a screen opened from the drawer makes it 2.
        return ((MainActivity) a).navigator.getBackStackEntryCount();
    }

    @Test
    public void theDrawerShowsTheProfileAndItsItemsOpenTheirScreensLinksAndLogout() {
        MainActivity m = openDrawer(LoginJobsTest.startWith("tok-juan-51c2", "p4", null));
        ControllerState drawer = m.drawer.state;
        assertTrue(drawer.drawerLayout.isOpen(drawer.slider));
        List<String> texts = AppDriver.texts(m);
        assertTrue(texts.containsAll(List.of("Juan", "Mi sala", "Mis alquileres", "Promociones", "Términos y condiciones",
                "Preguntas frecuentes", "Contacto", "Acerca de", "Cerrar sesión")));
        // A set drawable shows the header's profile image was loaded.
        assertNotNull(m.header.mainImage.getDrawable());

        // Tapping an item keeps the same activity, closes the drawer and pushes one entry, here an
        // empty list.
        assertSame(m, tap(m, "Mi sala"));
        assertFalse(drawer.drawerLayout.isOpen(drawer.slider));
        assertEquals(2, depth(m));
        assertTrue(AppDriver.texts(m).containsAll(List.of("MI SALA", "No se encontraron resultados.")));
        // Back pops the entry, and home's title is shown again.
        m.onBackPressed();
        assertEquals(1, depth(AppDriver.settle()));
        assertTrue(AppDriver.texts(m).contains("Inicio"));

        tap(openDrawer(m), "Preguntas frecuentes");
        // AppDriver.opened records started intents; the last one is the drawer link.
        Intent link = AppDriver.opened.get(AppDriver.opened.size() - 1);
        assertEquals("https://portal.example/preguntas-frecuentes", link.getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(openDrawer(m), "Contacto");
        // With checking on, the contact link resolves to no browser, and the dialog offers to
        // install one or cancel.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(m).containsAll(List.of("No se encontró un navegador", "Instalar navegador", "Cancelar")));
        dialog.dismiss();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        assertTrue(tap(openDrawer(m), "Cerrar sesión") instanceof LoginActivity);
        // Logging out returns to login and clears the token.
        assertNull(User.getInstance().getToken());
    }

    @Test
    public void rentalsAreForTheAdminProfileOnlyAndAProfileWithPinIsSwitchedToAfterItsPin() {
        MainActivity m = (MainActivity) LoginJobsTest.startWith("tok-ana-7f3a", "p2", null);
        ControllerState drawer = m.drawer.state;
        // For p2 the rentals entry is disabled, so both a tap and a launch intent naming that
        // entry leave the depth at 1.
        NavItem rentals = drawer.adapter.getItem(ItemPositions.positionOf(drawer, R.id.my_rentals_menu_entry));
        assertFalse(rentals.enabled);
        assertEquals(1, depth(tap(openDrawer(m), "Mis alquileres")));
        Intent toRentals = new Intent(m, MainActivity.class).putExtra("menu_entry_to_open", "my_rentals_menu_entry");
        m = (MainActivity) AppDriver.launch(toRentals);
        assertEquals(1, depth(m));

        openDrawer(m);
        // The header's left image is tagged with the other profile, p1. Tapping it asks for its
        // PIN, and the selection stays p2 until the PIN is confirmed.
        assertEquals("p1", ((navitems.ProfileItem) m.header.leftImage.getTag(R.id.material_drawer_profile_header)).id);
        m.header.leftImage.performClick();
        AppDriver.settle();
        AlertDialog pin = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(pin.isShowing());
        assertEquals("p2", User.getInstance().getSelectedProfile().getId());
        ((EditText) pin.findViewById(R.id.pin_input)).setText("1234");
        pin.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        // After PIN 1234 the switch takes effect: the header shows the new name and rentals are
        // enabled.
        assertEquals("p1", User.getInstance().getSelectedProfile().getId());
        assertEquals("Ana", m.header.titleView.getText().toString());
        assertTrue(m.drawer.state.adapter.getItem(ItemPositions.positionOf(m.drawer.state, R.id.my_rentals_menu_entry)).enabled);

        // The same request now opens rentals and pushes one entry.
        m = (MainActivity) AppDriver.launch(new Intent(toRentals).putExtra("menu_entry_to_open", "my_rentals_menu_entry"));
        assertEquals(2, depth(m));
        assertTrue(AppDriver.texts(m).contains("MIS ALQUILERES"));
    }

    static SearchResultsFragment results(Activity a) {
        // Scans the added fragments of what n() returns and gives null when none is a
        // SearchResultsFragment.
        for (Fragment f : ((HostActivity) a).n().added) {
            if (f instanceof SearchResultsFragment) {
                return (SearchResultsFragment) f;
            }
        }
        return null;
    }

    static String titles(SearchResultsFragment f) {
        StringBuilder b = new StringBuilder();
        // Every title is followed by a bar, including the last, so the expected strings end with
        // one.
        for (Object v : f.adapter.videos) {
            b.append(((OdeonVideo) v).getTitle()).append('|');
        }
        return b.toString();
    }

    @Test
    public void theSearchBoxShowsTheMatchesOnePageSortedAsChosenAndTheEmptyState() {
        MainActivity m = (MainActivity) LoginJobsTest.startWith("tok-juan-51c2", "p4", null);
        SearchView box = (SearchView) m.toolbar.getMenu().findItem(R.id.search_menu_item).getActionView();
        assertEquals(m.getString(R.string.search_hint), box.getQueryHint().toString());
        assertNotNull(m.toolbar.getMenu().findItem(R.id.media_route_menu_item));

        // Passing true submits the query, which opens the search activity.
        box.setQuery("a", true);
        Activity a = AppDriver.settle();
        assertTrue(a instanceof SearchableActivity);
        // The header shows the query upper-cased after a line break, next to a featured section.
        assertTrue(AppDriver.texts(a).containsAll(List.of("RESULTADOS DE BÚSQUEDA\nA", "DESTACADOS")));
        SearchResultsFragment results = results(a);
        assertEquals("El río lento|La casa de al lado|Viento norte|Sal y piedra|Trenes de madrugada|Barrio Sur|Cine de autor|", titles(results));
        // A page shorter than the page size is the last: no footer, nothing more asked.
        assertFalse(results.adapter.canLoadMore);
        // Seven video rows plus two other children of the recycler view.
        assertEquals(7 + 2, results.recyclerView.getChildCount());

        ((Spinner) results.getView().findViewById(R.id.sort_spinner)).setSelection(1);
        AppDriver.settle();
        assertEquals("Barrio Sur|Cine de autor|El río lento|La casa de al lado|Sal y piedra|Trenes de madrugada|Viento norte|", titles(results));
        assertTrue(AppDriver.texts(a).contains("ALFABÉTICO"));
        // Idling lets any pending load finish, after which loading must be false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(results.adapter.loading);

        a.onBackPressed();
        // Back returns to the same main activity, whose search box is then reused.
        assertSame(m, AppDriver.settle());
        box.setQuery("zzzz", true);
        a = AppDriver.settle();
        assertTrue(AppDriver.texts(a).containsAll(List.of("RESULTADOS DE BÚSQUEDA\nZZZZ", "No se encontraron resultados.")));
    }
}
