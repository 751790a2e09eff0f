/*
 * Turns a JSON response into a model for the fragment it was built with, where kind picks both the
 * model type and the follow-up. Kinds 0 and 1 parse video details into a VideoDetailsFragment: 0
 * redraws the views, and 1 calls onDetailsReady and broadcasts "HIST_CHANGED". Any other kind
 * parses the home model into a HomeTabsFragment. Failures go to the parent's onFailure; kinds 0
 * and 1 also call M() through i().n() when both are non-null.
 */
package app.browse.ui;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.home.ActivityHolder;

import com.tellemex.odeon.commons.model.OdeonGenre;
import com.tellemex.odeon.commons.model.OdeonHome;
import com.tellemex.odeon.commons.model.OdeonVideoDetails;
import com.tellemex.odeon.mobile.controller.AppController;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public final class ContentResponseHandler extends ActivityHolder {
    public final androidx.fragment.app.Fragment fragment;

    /**
     * kind must match the fragment's type: 0 and 1 need a VideoDetailsFragment and any other value
     * a HomeTabsFragment, or the casts in both callbacks throw.
     */
    public final int kind;

    public ContentResponseHandler(androidx.fragment.app.Fragment fragment, menu.HostActivity activity, int kind) {
        super(activity);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(JSONObject result) {
        switch (kind) {
            case 0:
                Gson gson = new GsonBuilder().create();
                ((VideoDetailsFragment) this.fragment).details = gson.fromJson(result.toString(), OdeonVideoDetails.class);
                ((VideoDetailsFragment) this.fragment).populateViews();
                break;
            case 1:
                Gson gson2 = new GsonBuilder().create();
                ((VideoDetailsFragment) this.fragment).details = gson2.fromJson(result.toString(), OdeonVideoDetails.class);
                ((VideoDetailsFragment) this.fragment).onDetailsReady();
                LocalBroadcastManager.getInstance(AppController.instance).sendBroadcast(new Intent("HIST_CHANGED"));
                break;
            default:
                Gson gson3 = new GsonBuilder().create();
                ((HomeTabsFragment) this.fragment).home = gson3.fromJson(result.toString(), OdeonHome.class);
                // Genres are set from the new home model first, and the content refresh waits
                // until history is also non-null; until then only the model is stored.
                OdeonGenre.setGenresWithHome(((HomeTabsFragment) this.fragment).home);
                if (((HomeTabsFragment) this.fragment).history != null)
                    ((HomeTabsFragment) this.fragment).refreshContent();
                break;
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        switch (kind) {
            case 0:
                // Detail errors are title-cased before being passed on, so "not FOUND" becomes
                // "Not Found".
                super.onFailure(VideoDetailsFragment.toTitleCase(errorMessage));
                if (((VideoDetailsFragment) this.fragment).i() != null)
                    if (((VideoDetailsFragment) this.fragment).i().n() != null)
                        ((VideoDetailsFragment) this.fragment).i().n().M();
                break;
            case 1:
                super.onFailure(VideoDetailsFragment.toTitleCase(errorMessage));
                if (((VideoDetailsFragment) this.fragment).i() != null)
                    if (((VideoDetailsFragment) this.fragment).i().n() != null)
                        ((VideoDetailsFragment) this.fragment).i().n().M();
                break;
            default:
                super.onFailure(errorMessage);
                break;
        }
    }


}
