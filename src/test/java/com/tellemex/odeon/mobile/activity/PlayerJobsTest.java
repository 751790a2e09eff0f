package com.tellemex.odeon.mobile.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.cast.ui.CastPlaybackClient;


import castdata.ImageMetadata;

import com.android.volley.toolbox.NetworkImageView;
import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.cast.CastPlayerClientService;

import com.google.android.gms.cast.framework.SessionManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import start.AppDriver;

/** The player from details: the film, its progress, the next chapter, the controls and the Chromecast. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend();

    // Juan signs in (one profile, no PIN) and opens the details of the item at this place in home's first list.
    static Activity details(int item) {
        Activity main = AppDriver.login(AppDriver.launch(StartupActivity.class), "juan@example.com", "juan12345");
        ((ViewGroup) main.findViewById(R.id.video_grid)).getChildAt(item).performClick();
        return AppDriver.settle();
    }

    static MediaPlayerActivity play(View button) {
        button.performClick();
        return (MediaPlayerActivity) AppDriver.settle();
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    // The user looks at the time bar (it follows the player once a second) and taps it at this fraction of its
    // width; a tap on the video shows it first.
    static void seek(MediaPlayerActivity player, float fraction) {
        View bar = player.findViewById(R.id.exo_progress);
        idle(1);
        if (!bar.isShown()) {
            player.playerView.performClick();
        }
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() * fraction, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() * fraction, 1, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFilmPlaysFromDetailsAndItsProgressShowsInDetailsAndHome() {
        MediaPlayerActivity player = play(details(0).findViewById(R.id.coverImage));
        assertTrue(player.player.isPlaying());
        assertEquals(backend.server.baseUrl() + "/player.streaming.example/player/hls/m1.m3u8", player.player.mediaItem.location.uri.toString());
        assertEquals(2, player.player.mediaItem.location.subtitleConfigurations.size());
        assertEquals(List.of("El río lento", "2019"), AppDriver.texts(player));

        // The controls hide with the title after 3 s and come back on a tap.
        idle(3);
        assertEquals(List.of(), AppDriver.texts(player));
        player.playerView.performClick();
        assertEquals(List.of("El río lento", "2019"), AppDriver.texts(player));

        // A seek to the middle of its 98 min (its playlist's length) is reported on the next tick: details show half
        // of it watched, and only that half of the bar is drawn.
        seek(player, 0.5f);
        assertEquals(2940, player.player.getCurrentPosition() / 1000);
        idle(2);
        player.findViewById(R.id.backButton).performClick();
        Activity main = AppDriver.settle();
        assertTrue(main instanceof MainActivity);
        ProgressBar bar = main.findViewById(R.id.details_progress_bar);
        assertEquals(50, bar.getProgress());
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        int coloured = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            coloured += Color.alpha(drawn.getPixel(x, drawn.getHeight() / 2)) > 0 ? 1 : 0;
        }
        assertEquals(50, coloured * 100 / drawn.getWidth(), 2);
        // Played again, it starts where it was left (and has played on for the time the screen took to settle).
        player = play(main.findViewById(R.id.coverImage));
        assertEquals(2940, player.player.getCurrentPosition() / 1000, 3);

        // Back on home, the last watched row shows the film.
        player.findViewById(R.id.backButton).performClick();
        main = AppDriver.settle();
        main.onBackPressed();
        AppDriver.settle();
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, main.getString(R.string.continue_watching), View.FIND_VIEWS_WITH_TEXT);
        View row = (View) found.get(0).getParent();
        assertTrue(((NetworkImageView) row.findViewById(R.id.cover_image)).mUrl.contains("/m1-afi"));
    }

    @Test
    public void aChapterEndsIntoTheNextOneAndAFailedRequestShowsItsError() {
        View chapter = ((ViewGroup) details(1).findViewById(R.id.details_chapters_layout)).getChildAt(0);
        MediaPlayerActivity player = play(chapter.findViewById(R.id.chapter_play));
        assertEquals(List.of("Barrio Sur", "T1 E1 - La llegada"), AppDriver.texts(player));
        assertEquals(View.GONE, player.findViewById(R.id.exo_subtitle).getVisibility());
        // The chapter lasts 45 min; the answer's next chapter is offered from 30 s before its end, and plays 10 s later.
        seek(player, 0.985f);
        idle(12);
        assertTrue(player.overlayView.isShown());
        assertTrue(AppDriver.texts(player).get(0).startsWith("Reproduciendo en "));
        idle(10);
        player = (MediaPlayerActivity) AppDriver.settle();
        assertEquals("s1t1c2", player.sourceId);
        assertEquals(List.of("Barrio Sur", "T1 E2 - El mercado"), AppDriver.texts(player));

        // Closing the offer of the next one lets this one play to its end, where the player closes.
        seek(player, 0.99f);
        idle(2);
        player.findViewById(R.id.closeButton).performClick();
        assertFalse(player.overlayView.isShown());
        idle(30);
        assertTrue(AppDriver.settle() instanceof MainActivity);

        // A player opened for a rental not paid for: the request fails, the error shows and the player closes.
        Activity main = AppDriver.current();
        Intent intent = new Intent(main, MediaPlayerActivity.class).putExtra("SOURCE", "larg").putExtra("SID", "m2");
        assertSame(main, AppDriver.launch(intent));
        assertEquals(main.getString(R.string.video_invalid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withACastSessionPlayGoesToTheSessionAndItsControls() {
        Activity details = details(0);
        SessionManager.connect(details);
        details.findViewById(R.id.coverImage).performClick();
        // The system starts the service the app asked for.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(CastPlayerClientService.class, service).create().startCommand(0, 1);
        Activity controls = AppDriver.settle();
        assertTrue(String.valueOf(controls), controls instanceof ExpandedControlsActivity);
        CastPlaybackClient client = ((ExpandedControlsActivity) controls).getCastController();
        assertEquals(backend.server.baseUrl() + "/player.streaming.example/player/hls/m1.m3u8", client.mediaInfo.contentId);
        assertEquals("El río lento", client.mediaInfo.metadata.values.getString(ImageMetadata.KEY_TITLE));
        assertTrue(client.playing);

        controls.findViewById(R.id.castTracksButton).performClick();
        AppDriver.settle();
        assertEquals(List.of("Transmitiendo", "Ninguno", "Español CC", "Inglés", "Cancelar", "Aceptar"), AppDriver.texts(controls));
    }
}
