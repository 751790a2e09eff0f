/*
 * Unit-checks the shared model classes under Robolectric, with every input built inline. The tests
 * cover how the User singleton keeps its token and selected profile across init, logout and a
 * later init. They also check how Gson-mapped home data turns banner and list keys into entries,
 * how a rental's status comes from its tags, and what the MD5 helper returns.
 */
package com.tellemex.odeon.commons.model;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    /**
     * Profile p2 sets conclave true and p1 has no such field; the assertions below expect p2 not
     * to count as admin and p1 to count as admin.
     */
    private static final String USER_JSON = "{\"perfiles\":[{\"id\":\"p1\",\"alias\":\"Admin\"},{\"id\":\"p2\",\"alias\":\"Kid\",\"conclave\":true}],"
            + "\"torAccept\":{\"version\":\"3\",\"mustAccept\":false}}";

    @Test
    public void sessionIsKeptInPreferencesAcrossRestartsAndLogoutClearsIt() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        User user = User.getInstance();
        user.init(c);
        assertFalse(user.isLogged());
        user.setToken("tok");
        user.setData(new JSONObject(USER_JSON));
        user.setSelectedProfile("p2");
        assertFalse(user.selectedProfileIsAdmin());

        user.init(c); // what the app does when it starts again
        assertEquals("tok", user.getToken());
        assertEquals("Kid", user.getSelectedProfile().getAlias());

        user.setData(new JSONObject(USER_JSON));
        user.setSelectedProfile("p1");
        assertTrue(user.selectedProfileIsAdmin());
        user.logout();
        user.init(c);
        // A fresh init after logout must find neither token nor profile, which shows logout
        // cleared the stored values and not only the in-memory ones.
        assertFalse(user.isLogged());
        assertNull(user.getSelectedProfile());
    }

    @Test
    public void homeResolvesBannersAndListsFromTheirKeys() {
        // Each banner entry names a map by tipo and a key by idx. This answer has no gens map, and
        // the test expects that entry to be dropped, leaving two banners in order: the promo, then
        // the video under key b.
        OdeonHome home = new Gson().fromJson("{\"prods\":{\"a\":{\"tit\":\"Uno\"},\"b\":{\"tit\":\"Dos\"}},"
                + "\"promos\":{\"x\":{\"url\":\"https://p/1\"}},"
                + "\"banner\":{\"conte\":[{\"tipo\":\"promos\",\"idx\":\"x\"},{\"tipo\":\"gens\",\"idx\":\"a\"},{\"tipo\":\"prods\",\"idx\":\"b\"}]},"
                + "\"tiras\":[{\"titulo\":\"Top\",\"conte\":[\"b\",\"a\"]}]}", OdeonHome.class);
        List<OdeonBanner> banners = home.getBanners();
        assertEquals(2, banners.size());
        assertEquals(OdeonBanner.Type.PROMO, banners.get(0).getType());
        assertEquals("https://p/1", ((OdeonPromo) banners.get(0).getElement()).getLink());
        assertEquals("Dos", ((OdeonVideo) banners.get(1).getElement()).getTitle());
        assertEquals(1, home.getVideoListCount());
        assertEquals("Top", home.getVideoList(0).getTitle());
        // The list's conte order b, a is kept, so index 1 resolves to key a, titled Uno.
        assertEquals("Uno", home.getVideoList(0).getVideos().get(1).getTitle());
    }

    @Test
    public void rentalStatusFollowsTheTagsInTheirPriority() {
        // Each tag set pairs two tags to show which one wins: rent over view, view over boni, boni
        // over pend. Missing or unknown tags fall back to FOR_RENT.
        assertEquals(OdeonVideoDetailsTvod.TvodStatus.FOR_RENT, tvod(null).getStatus());
        assertEquals(OdeonVideoDetailsTvod.TvodStatus.RENT, tvod("[\"view\",\"rent\"]").getStatus());
        assertEquals(OdeonVideoDetailsTvod.TvodStatus.VIEWING, tvod("[\"boni\",\"view\"]").getStatus());
        assertEquals(OdeonVideoDetailsTvod.TvodStatus.FOR_RENT_FREE, tvod("[\"pend\",\"boni\"]").getStatus());
        assertEquals(OdeonVideoDetailsTvod.TvodStatus.PENDING, tvod("[\"pend\"]").getStatus());
        assertEquals(OdeonVideoDetailsTvod.TvodStatus.FOR_RENT, tvod("[\"otro\"]").getStatus());
    }

    private static OdeonVideoDetailsTvod tvod(String tags) {
        // The tags text is spliced in as raw JSON, so a null argument becomes a literal null tags
        // value.
        return new Gson().fromJson("{\"tags\":" + tags + "}", OdeonVideoDetailsTvod.class);
    }

    @Test
    public void md5IsTheBase64OfTheDigest() {
        // The trailing newline is part of the expected result, so callers that compare this hash
        // get it too.
        assertEquals("kAFQmDzST7DWlj99KOF/cg==\n", MD5.make("abc"));
    }
}
