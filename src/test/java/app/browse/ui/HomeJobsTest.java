/*
 * Runs the home screen end to end under Robolectric against the local backend the rule serves.
 * Each test starts the app from a stored session, sometimes from a link, then reads tabs, the home
 * fragment's pagers and lists, and the type and genre grids. Every tap is followed by
 * AppDriver.settle before any check. Data changes reach home through local broadcasts, and a
 * failed reload is forced by aiming the backend property at an unreachable port.
 */
package app.browse.ui;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiCallback;
import app.api.OdeonApi;
import app.home.VideoListAdapter;


import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.activity.LoginJobsTest;
import com.tellemex.odeon.mobile.activity.MainActivity;
import com.tellemex.odeon.mobile.activity.PromotionsActivity;
import com.tellemex.odeon.mobile.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.AppDriver;

/** The home tabs, the home page (banners, lists, genres, last watched, its refreshes and app links) and the type and genre grids. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Starts the local backend for each test; restart lets a test rewrite the content it serves
     * before the app starts.
     */
    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend();

    // Juan's stored session (single profile), then the app starts anew, optionally from a link.
    static Activity start(String link) {
        // The token and profile act as a session saved by an earlier login, so no sign-in screen
        // is passed; with a null link the app lands on home.
        return LoginJobsTest.startWith("tok-juan-51c2", "p4", link);
    }

    // The topmost shown fragment of this type.
    static <T extends Fragment> T shown(Activity a, Class<T> type) {
        // Searches from the end of the fragment manager's added list, so of several fragments of
        // the type the one added last is returned; null when there is none.
        List<Fragment> added = ((MainActivity) a).n().added;
        for (int i = added.size() - 1; i >= 0; i--) {
            if (type.isInstance(added.get(i))) {
                return type.cast(added.get(i));
            }
        }
        return null;
    }

    static Activity tap(View v) {
        // Settling after the click lets requests and started activities finish; the activity
        // returned is the one on top afterwards, which may not be the one holding v.
        v.performClick();
        return AppDriver.settle();
    }

    static View text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is by contained text, ignoring case, and found.get(0) throws when nothing
        // matches, which fails the test instead of yielding null.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    static String sids(List videos) {
        StringBuilder b = new StringBuilder();
        for (Object v : videos) {
            // Each element is cast to OdeonVideo; for sids m1 and s1 the builder holds "m1 s1 "
            // and trim drops the last space, giving "m1 s1".
            b.append(((OdeonVideo) v).getSid()).append(' ');
        }
        return b.toString().trim();
    }

    static List<String> tabs(MainActivity m) {
        SlidingTabLayout tabs = m.findViewById(R.id.sliding_tabs);
        List<String> titles = new ArrayList<>();
        // Titles are read from the tab_text view of each strip child, in strip order, which is the
        // order the tests compare against.
        for (int i = 0; i < tabs.tabStrip.getChildCount(); i++) {
            titles.add(((TextView) tabs.tabStrip.getChildAt(i).findViewById(R.id.tab_text)).getText().toString());
        }
        return titles;
    }

    @Test
    public void theTabsAreHomeThenEachHomeTypeInItsOrderAndATypeTabListsThatType() {
        MainActivity m = (MainActivity) start(null);
        SlidingTabLayout tabs = m.findViewById(R.id.sliding_tabs);
        assertEquals(List.of("Inicio", "Películas", "Series", "Cortos"), tabs(m));
        assertTrue(((ViewPager) m.findViewById(R.id.pager)).pages.get(0) instanceof HomeFragment);
        assertNotNull(m.toolbar.getMenu().findItem(R.id.search_menu_item));

        // Strip child 2 is the third tab, Series; its page is a SearchResultsFragment whose
        // adapter filters by category tipo and subcategory cabeserie.
        tap(tabs.tabStrip.getChildAt(2));
        SearchResultsFragment series = (SearchResultsFragment) ((ViewPager) m.findViewById(R.id.pager)).pages.get(2);
        assertEquals("tipo", series.adapter.category);
        assertEquals("cabeserie", series.adapter.subcategory);
        assertEquals("s1", sids(series.adapter.videos));
        assertEquals(2, ((ViewPager) m.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void aHomeWithoutBannersAndWithGapsInItsTypeOrdersShowsItsListsAndTabsInOrder() throws Exception {
        // Home types ordered 4, 1, 2 (3 is a type not on home).
        backend.restart(c -> c.replaceFirst("\"banner\": \\[.*\\],\n", "").replace("\"orden\": 0, \"tag\": \"larg\"", "\"orden\": 4, \"tag\": \"larg\""));
        // The rewrite drops the banner array line and moves the larg type from order 0 to 4, so
        // Películas comes after Series and Cortos, and the banner pager has no pages while the
        // lists still show.
        MainActivity m = (MainActivity) start(null);
        assertEquals(List.of("Inicio", "Series", "Cortos", "Películas"), tabs(m));
        assertEquals(0, ((ViewPager) shown(m, HomeFragment.class).getView().findViewById(R.id.pager)).getAdapter().getCount());
        assertTrue(AppDriver.texts(m).containsAll(List.of("Drama", "Destacados", "Estrenos")));
    }

    @Test
    public void homeShowsBannersListsGenresAndLastWatchedAndItsTapsOpenTheirScreens() {
        MainActivity m = (MainActivity) start(null);
        // Recording progress on m4 and then broadcasting HIST_CHANGED makes home reload its last
        // watched list; settling in between lets the report reach the backend before the reload
        // asks for it.
        OdeonApi.recordProgress("larg", "m4", 30L, 100L, new ApiCallback() {
            public void onSuccess(JSONObject o) {
            }

            public void onFailure(String s) {
                fail(s);
            }
        });
        AppDriver.settle();
        LocalBroadcastManager.getInstance(m).sendBroadcast(new Intent("HIST_CHANGED"));
        AppDriver.settle();

        View home = shown(m, HomeFragment.class).getView();
        ViewPager banners = home.findViewById(R.id.pager);
        TextView bannerTitle = home.findViewById(R.id.title);
        assertEquals(3, banners.getAdapter().getCount());
        assertEquals("El río lento", bannerTitle.getText().toString());
        banners.setCurrentItem(1);
        assertEquals("", bannerTitle.getText().toString());
        assertTrue(AppDriver.texts(m).containsAll(List.of("Drama", "Comedia", "Documental", "Animación", "Seguir viendo", "Destacados", "Estrenos", "Para alquilar")));
        // The Estrenos heading is drawn in estrenos_red while Destacados keeps white.
        assertEquals(m.getColor(R.color.estrenos_red), ((TextView) text(home, "Estrenos")).getCurrentTextColor());
        assertEquals(m.getColor(R.color.white), ((TextView) text(home, "Destacados")).getCurrentTextColor());
        RecyclerView lastWatched = home.findViewById(R.id.featured_video_grid);
        assertEquals("m4", sids(((VideoListAdapter) lastWatched.getAdapter()).videos));
        RecyclerView featured = home.findViewById(R.id.extra_video_grid);
        assertEquals("m1 s1 m2 k1", sids(((VideoListAdapter) featured.getAdapter()).videos));

        // Child 0 of the featured list is m1, so the tap opens its details, where the title is
        // shown upper-cased.
        Activity a = tap(featured.getChildAt(0));
        assertTrue(AppDriver.texts(a).contains("EL RÍO LENTO"));
        a.onBackPressed();
        a = tap(text(AppDriver.settle().getWindow().getDecorView(), "Drama"));
        SearchResultsFragment genre = shown(a, SearchResultsFragment.class);
        assertEquals("genre", genre.adapter.category);
        assertTrue(AppDriver.texts(a).contains("DRAMA"));
        assertEquals("m1 m3 s1 k1", sids(genre.adapter.videos));
        a.onBackPressed();

        home = shown(AppDriver.settle(), HomeFragment.class).getView();
        banners = home.findViewById(R.id.pager);
        banners.setCurrentItem(1);
        // The second banner's page view opens the promotions screen.
        assertTrue(tap(banners.pages.get(1).getView()) instanceof PromotionsActivity);
    }

    @Test
    public void dataChangesReloadHomeAFailedReloadIsToastedAndStoredLinksOpenTheirScreen() {
        // Each start goes through the stored session with a link; a movie link opens that title's
        // details.
        assertTrue(AppDriver.texts(start("https://www.videos.example/larg/produccion/m1")).contains("EL RÍO LENTO"));
        // A series link opens the details of the chapter to play.
        assertTrue(AppDriver.texts(start("https://www.videos.example/cabeserie/produccion/s1")).contains("LA LLEGADA"));
        Activity a = start("https://www.videos.example/promociones");
        assertTrue(a instanceof PromotionsActivity);
        a.finish();
        MainActivity m = (MainActivity) AppDriver.settle();

        // Adding m4 to my room and then broadcasting HOME_DATA_CHANGED reloads home, which then
        // shows a Mi sala list.
        OdeonApi.fetchAmisala("larg", "m4", new ApiCallback() {
            public void onSuccess(JSONObject o) {
            }

            public void onFailure(String s) {
                fail(s);
            }
        });
        AppDriver.settle();
        LocalBroadcastManager.getInstance(m).sendBroadcast(new Intent("HOME_DATA_CHANGED"));
        AppDriver.settle();
        assertTrue(AppDriver.texts(m).contains("Mi sala"));

        // With the backend property aimed at an unreachable port the reload fails: the same
        // activity stays, exactly one toast is shown, and the list loaded before stays on screen.
        System.setProperty("odeon.backend", "http://127.0.0.1:1");
        ShadowToast.reset();
        LocalBroadcastManager.getInstance(m).sendBroadcast(new Intent("HOME_DATA_CHANGED"));
        assertSame(m, AppDriver.settle());
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(AppDriver.texts(m).contains("Mi sala"));
    }
}
