/*
 * Handles JSON replies for HomeFragment requests, choosing behavior by kind. Kind 0 parses a home
 * record with Gson, stores it on the fragment and refreshes once history is present. Any other
 * kind parses video details and shows the matching video fragment in the host activity. Failures
 * go to the ActivityHolder handling. Kind 1 also calls M() on the host's n() when both exist.
 */
package app.browse.ui;

import androidx.fragment.app.Fragment;

import app.home.ActivityHolder;
import app.ui2.BaseActivity;
import app.video.VideoFragmentFactory;

import com.tellemex.odeon.commons.model.OdeonGenre;
import com.tellemex.odeon.commons.model.OdeonHome;
import com.tellemex.odeon.commons.model.OdeonVideoDetails;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import menu.HostActivity;

import org.json.JSONObject;

public final class JsonResponseHandler extends ActivityHolder {

    public JsonResponseHandler(HomeFragment homeFragment, HostActivity hostActivity, int kind) {
        super(hostActivity);
        this.kind = kind;
        this.fragment = homeFragment;
    }

    public final int kind;
    public final HomeFragment fragment;


    @Override
    public void onFailure(String string) {
        switch (kind) {
            case 1 -> {
                super.onFailure(string);
                Fragment fragment = this.fragment;
                if (fragment.i() != null && fragment.i().n() != null) {
                    fragment.i().n().M();
                }
            }
            default -> super.onFailure(string);
        }
    }

    @Override
    public final void onSuccess(JSONObject response) {
        Gson gson;
        switch (kind) {
            case 0 -> {
                // A new Gson instance is built per reply, and fromJson maps the response's string
                // form onto the model class.
                gson = new GsonBuilder().create();
                OdeonHome home = gson.fromJson(response.toString(), OdeonHome.class);
                HomeFragment fragment = this.fragment;
                fragment.home = home;
                // Genres are set from the new home before any refresh, so they are in place
                // whether or not history has arrived.
                OdeonGenre.setGenresWithHome(fragment.home);
                if (fragment.history != null) {
                    fragment.refreshContent();
                }
            }
            default -> {
                gson = new GsonBuilder().create();
                OdeonVideoDetails details = gson.fromJson(response.toString(), OdeonVideoDetails.class);
                // Source and sid start as the item's own ids and are replaced by the chapter's ids
                // when the tags contain "serie" and a chapter id exists. For example, a chapter id
                // with source "a" and sid "b" plays a/b.
                String source = details.getSource();
                String sid = details.getSid();
                List<String> tags = details.getTags();
                // Series point to the chapter that should be played
                if (tags != null && tags.contains("serie") && details.getChapter() != null && details.getChapter().getId() != null) {
                    source = (String) details.getChapter().getId().get("source");
                    sid = (String) details.getChapter().getId().get("sid");
                }
                // The item's own tags are passed even when the chapter's ids were taken.
                Fragment videoFragment = VideoFragmentFactory.createForSource(source, sid, details.getTags());

                BaseActivity baseActivity = (BaseActivity) this.fragment.i();
                baseActivity.showFragment(videoFragment);
            }
        }
    }
}
