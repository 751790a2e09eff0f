/*
 * Drives the details screens of a movie, a series and a compilation under Robolectric against the
 * local backend. Views are found by walking the decor view: posters by the ClickHandler behind
 * their click and other views by id, each only when shown. Every tap is followed by
 * AppDriver.settle, which returns the activity on top. The second test sets a spinner property
 * that tearDown clears so it does not reach later tests.
 */
package app.browse.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import app.home.PosterViewHolder;
import app.home.VideoViewHolder;


import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.activity.MainActivity;
import com.tellemex.odeon.mobile.activity.MediaPlayerActivity;
import com.tellemex.odeon.mobile.activity.StartupActivity;
import com.google.gson.Gson;

import menu.HostActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import start.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailJobsTest {
    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend();

    @After
    public void tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    // Juan has one profile without a PIN: signing in lands on the home screen.
    static Activity signIn() {
        // The assertion message names the activity that came up if sign-in does not end on
        // MainActivity.
        Activity main = AppDriver.login(AppDriver.launch(StartupActivity.class), "juan@example.com", "juan12345");
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        return main;
    }

    // The shown poster of a video: the view whose click goes to a ClickHandler holding that video.
    static View poster(View view, String sid) {
        // Children are searched before the view itself, in child order, so the first shown match
        // in layout order wins; null when no poster holds the sid.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = poster(((ViewGroup) view).getChildAt(i), sid);
                if (found != null) {
                    return found;
                }
            }
        }
        View.OnClickListener l = shadowOf(view).getOnClickListener();
        // The poster's click listener is a ClickHandler whose second field holds the view holder,
        // a PosterViewHolder or a VideoViewHolder depending on the list, and the video is read
        // from that holder.
        Object holder = l instanceof ClickHandler ? ((ClickHandler) l).second : null;
        OdeonVideo video = holder instanceof PosterViewHolder ? ((PosterViewHolder) holder).video
                : holder instanceof VideoViewHolder ? ((VideoViewHolder) holder).video : null;
        return video != null && sid.equals(video.getSid()) && view.isShown() ? view : null;
    }

    static View shown(View view, int id) {
        if (view instanceof ViewGroup) {
            // Children are walked from last to first, so of several shown views with the id the
            // one added last, drawn on top, is returned; hidden ones are skipped.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.getId() == id && view.isShown() ? view : null;
    }

    static View shown(Activity a, int id) {
        return shown(a.getWindow().getDecorView(), id);
    }

    static int icon(Activity a, int id) {
        // The result is the drawable resource the ImageView's drawable was created from, as
        // Robolectric records it; a view with the id that is absent or hidden makes this throw.
        return shadowOf(((ImageView) shown(a, id)).getDrawable()).getCreatedFromResId();
    }

    static Activity tap(View view) {
        view.performClick();
        return AppDriver.settle();
    }

    // The first chip of the genre row whose text is the genre's name.
    static View genre(Activity a, int rowId, String name) {
        // The row with rowId wraps its chips in its first child; an unknown genre fails with its
        // name.
        ViewGroup chips = (ViewGroup) ((ViewGroup) shown(a, rowId)).getChildAt(0);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (name.equals(((TextView) chips.getChildAt(i)).getText().toString())) {
                return chips.getChildAt(i);
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void movieDetailsWithMyRoomWatchedVoteShareAndPlay() throws Exception {
        Activity a = tap(poster(signIn().getWindow().getDecorView(), "m1"));
        assertTrue(AppDriver.texts(a).toString(), AppDriver.texts(a).containsAll(List.of("EL RÍO LENTO", "2019", "(98')", "4.2",
                "Drama", "Cine de autor", "DIRECCIÓN: LUCÍA PAZ.", "ACTOR: TOMÁS GIL, ANA RUIZ.", "Títulos relacionados",
                "Una familia vuelve al pueblo donde creció para despedir a la abuela y descubre lo que el río se llevó.")));
        // The movie shows two screenshots, is not in my room yet and is not marked watched.
        assertEquals(2, ((ViewGroup) shown(a, R.id.details_screenshots_layout)).getChildCount());
        assertEquals(R.drawable.details_favorite_icon, icon(a, R.id.details_favorite_btn));
        assertEquals(R.drawable.list_video_view_incomplete_icon, icon(a, R.id.details_play_btn));
        // Details without a progress status, shown first or refreshed after playing, show an empty bar.
        VideoDetailFragment detail = HomeJobsTest.shown(a, VideoDetailFragment.class);
        JSONObject noStatus = new JSONObject(new Gson().toJson(detail.details));
        noStatus.remove("vista");
        // The details are round-tripped through Gson so vista can be removed; the same answer goes
        // to both handler kinds and the bar stays at zero.
        new DetailsResponseHandler(detail, (HostActivity) a, 0).onSuccess(noStatus);
        new DetailsResponseHandler(detail, (HostActivity) a, 1).onSuccess(noStatus);
        assertEquals(0, ((ProgressBar) shown(a, R.id.details_progress_bar)).getProgress());
        a = AppDriver.settle();

        // Tapping the favorite button adds the title to my room: the icon switches and a toast
        // confirms it.
        a = tap(shown(a, R.id.details_favorite_btn));
        assertEquals(R.drawable.details_my_room_icon, icon(a, R.id.details_favorite_btn));
        assertEquals("Esta producción  agregó a su sala.", ShadowToast.getTextOfLatestToast());
        // The first child of the rating bar casts the vote that later shows in the average.
        a = tap(((ViewGroup) shown(a, R.id.details_rating_bar)).getChildAt(0));

        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.share_menu_item, 0);
        AppDriver.settle();
        Intent send = AppDriver.opened.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.videos.example/larg/produccion/m1", send.getStringExtra(Intent.EXTRA_TEXT));

        // The cover tap opens the player with the movie's sid; finishing it brings back the same
        // details activity.
        Activity player = tap(shown(a, R.id.coverImage));
        assertTrue(player instanceof MediaPlayerActivity);
        assertEquals("m1", player.getIntent().getStringExtra("SID"));
        player.finish();
        assertSame(a, AppDriver.settle());
        // The play button then marks the title watched, switching its icon to complete.
        a = tap(shown(a, R.id.details_play_btn));
        assertEquals(R.drawable.list_video_view_complete_icon, icon(a, R.id.details_play_btn));
        assertEquals("Esta producción se marcó como  vista.", ShadowToast.getTextOfLatestToast());

        // The drawer's my-room list shows the title; opened again, the details show the vote in the average.
        a.onBackPressed();
        AppDriver.settle();
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        // The toolbar's ImageButton child is its navigation button, whose click opens the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, "Mi sala", View.FIND_VIEWS_WITH_TEXT);
        View item = found.get(0);
        // The Mi sala text sits inside a row; the first ancestor with a click listener is the item
        // to tap.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        a = tap(item);
        assertNotNull(poster(shown(a, R.id.search_recycler), "m1"));
        a.onBackPressed();
        // Opened again after going back, the details come fresh from the backend, so the average
        // and the my room and watched icons reflect what was done above.
        a = tap(poster(AppDriver.settle().getWindow().getDecorView(), "m1"));
        assertTrue(AppDriver.texts(a).contains("3.9"));
        assertEquals(R.drawable.details_my_room_icon, icon(a, R.id.details_favorite_btn));
        assertEquals(R.drawable.list_video_view_complete_icon, icon(a, R.id.details_play_btn));

        // The Drama chip opens the genre grid titled DRAMA.
        a = tap(genre(a, R.id.genresTextView, "Drama"));
        assertTrue(AppDriver.texts(a).contains("DRAMA"));
        a.onBackPressed();
        a = AppDriver.settle();

        // Without an answer the icon stays and the error is told.
        backend.server.stop();
        a = tap(shown(a, R.id.details_favorite_btn));
        assertEquals(R.drawable.details_my_room_icon, icon(a, R.id.details_favorite_btn));
        assertEquals("Hubo un error procesando su requerimiento.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seriesSeasonsChaptersAndCompilationGrid() {
        Activity a = tap(poster(signIn().getWindow().getDecorView(), "m1"));
        a = tap(poster(shown(a, R.id.details_recycler_view), "s1"));
        List<String> texts = AppDriver.texts(a);
        assertTrue(texts.toString(), texts.containsAll(List.of("BARRIO SUR", "Temporada 1", "1 - La llegada", "2 - El mercado")));
        assertFalse(texts.toString().contains("La vuelta"));

        // A row opens with the chapter's summary.
        ViewGroup rows = (ViewGroup) shown(a, R.id.details_chapters_layout);
        // Row 1 is the second chapter of season 1; expanding it shows the summary while its play
        // control stays hidden.
        a = tap(rows.getChildAt(1).findViewById(R.id.chapter_expand_toggle));
        assertTrue(AppDriver.texts(a).contains("Un proveedor nuevo trae problemas."));
        assertFalse(rows.getChildAt(1).findViewById(R.id.chapter_play).isShown());

        // Each season lists its own chapters, numbered within it.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        ((Spinner) shown(a, R.id.details_season_spinner)).setSelection(1);
        AppDriver.settle();
        texts = AppDriver.texts(a);
        assertTrue(texts.toString(), texts.containsAll(List.of("Temporada 2", "1 - La vuelta")));
        assertFalse(texts.toString().contains("La llegada"));

        // Row 2's play control opens the player with the sid of season 2, chapter 1, and finishing
        // it returns to the series with season 2 still shown.
        Activity player = tap(rows.getChildAt(2).findViewById(R.id.chapter_play));
        assertEquals("s1t2c1", player.getIntent().getStringExtra("SID"));
        player.finish();
        assertSame(a, AppDriver.settle());
        assertTrue(AppDriver.texts(a).contains("1 - La vuelta"));

        // The compilation tag opens the compilation's grid; an item opens its details.
        a.onBackPressed();
        // The first child of the compilation tags row opens that compilation's grid, titled CINE
        // DE AUTOR, which lists m1 and c1 among its posters.
        a = tap(((ViewGroup) shown(AppDriver.settle(), R.id.compilation_tags)).getChildAt(0));
        assertTrue(AppDriver.texts(a).contains("CINE DE AUTOR"));
        View grid = shown(a, R.id.chaptersRecyclerView);
        assertNotNull(poster(grid, "m1"));
        assertNotNull(poster(grid, "c1"));
        // m4's poster in that grid opens its details.
        a = tap(poster(grid, "m4"));
        assertTrue(AppDriver.texts(a).contains("SAL Y PIEDRA"));
    }
}
