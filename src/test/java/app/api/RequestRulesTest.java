package app.api;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tellemex.odeon.commons.model.User;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

// The rules every job's request rests on, through OdeonApi's own calls and the queue against the local backend.
@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {
    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend();

    static final class Answer implements ApiCallback {
        boolean done, failed;
        JSONObject data;
        String message;

        @Override
        public void onSuccess(JSONObject data) {
            done = true;
            this.data = data;
        }

        @Override
        public void onFailure(String errorMsg) {
            done = failed = true;
            message = errorMsg;
        }
    }

    @Before
    public void setUp() {
        User.getInstance().setToken("tok-ana-7f3a");
    }

    @After
    public void tearDown() {
        OdeonApi.errorListener = null;
    }

    // Runs the main looper until the app has the answer (10 s at most).
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    static Answer await(Answer answer) throws InterruptedException {
        until(() -> answer.done);
        return answer;
    }

    // As after login: the account is fetched with the session's token, and a profile is picked.
    static void openAccount(String profileId) throws Exception {
        Answer user = new Answer();
        OdeonApi.fetchUser(user);
        assertFalse(user.message, await(user).failed);
        assertEquals("ana@example.com", user.data.getString("email"));
        User.getInstance().setData(user.data);
        User.getInstance().setSelectedProfile(profileId);
    }

    @Test
    public void theBearerTokenOpensTheAccountAndAnEmptyAnswerIsASuccessWithNoData() throws Exception {
        openAccount("p3");
        assertEquals(3, User.getInstance().getProfiles().size());

        // The progress report is answered with an empty body: a success with no data, and the report is kept.
        Answer report = new Answer();
        OdeonApi.recordProgress("larg", "m1", 5880L, 600L, report);
        assertFalse(report.message, await(report).failed);
        assertNull(report.data);

        Answer product = new Answer();
        OdeonApi.fetchProduct("larg", "m1", product);
        assertEquals(600, await(product).data.getJSONObject("vista").getInt("secsTranscu"));
    }

    @Test
    public void thePlayerRequestIsSignedWithTheSessionAndTheProfile() throws Exception {
        openAccount("p2");
        Answer player = new Answer();
        OdeonApi.fetchPlayerToken("larg", "m1", player);
        assertFalse(player.message, await(player).failed);
        assertTrue(player.data.getString("url"), player.data.getString("url").endsWith("/hls/m1.m3u8"));
    }

    @Test
    public void anErrorAnswerReachesTheAppAsItsMessage() throws Exception {
        // A Bearer request: the body's message.
        Answer product = new Answer();
        OdeonApi.fetchProduct("larg", "zz", product);
        assertEquals("La producción no existe.", await(product).message);

        // A signed request: the body's message.
        Answer player = new Answer();
        OdeonApi.fetchPlayerToken("larg", "m2", player);
        assertEquals("Para ver esta producción primero hay que alquilarla.", await(player).message);

        // No answer at all: no message.
        System.setProperty("odeon.backend", "http://127.0.0.1:1");
        Answer none = new Answer();
        OdeonApi.fetchUser(none);
        assertTrue(await(none).failed);
        assertNull(none.message);
        System.setProperty("odeon.backend", backend.server.baseUrl());
    }
}

