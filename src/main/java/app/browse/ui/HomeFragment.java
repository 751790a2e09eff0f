package app.browse.ui;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.OdeonApi;
import app.cast.CastButtonHelper;
import app.home.BannerPageListener;
import app.home.HeaderParallaxListener;
import app.home.HomeAdapter;
import app.library.version.MultiPurposeHandler;
import app.listener.OnVideoSelectedListener;
import app.ui2.BaseActivity;
import app.video.VideoFragmentFactory;
import app.widget.OnGenreSelectedListener;
import app.widget.SpacingDecoration;

import com.tellemex.odeon.commons.model.OdeonGenre;
import com.tellemex.odeon.commons.model.OdeonHistory;
import com.tellemex.odeon.commons.model.OdeonHome;
import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.commons.model.OdeonVideoList;
import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.activity.PromotionsActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment
        implements OnVideoSelectedListener,
        OnGenreSelectedListener {

    /**
     * Set only in refreshContent, which replaces it with a new adapter on each call.
     */
    public HomeAdapter homeAdapter;
    /**
     * Both start null. refreshContent reads history without a null check, so every caller here
     * runs it only after history is set.
     */
    public OdeonHome home = null;
    public OdeonHistory history = null;

    /**
     * Created once with this fragment and reused for each history fetch started in K.
     */
    public final MultiPurposeHandler homeUpdateHandler = new MultiPurposeHandler(this, 9);

    /**
     * Each receiver is built once, so the instance unregistered in J is the same one registered in
     * I.
     */
    public final DataChangeReceiver historyReceiver = new DataChangeReceiver(this, 0);
    public final DataChangeReceiver homeReceiver = new DataChangeReceiver(this, 1);
    /**
     * kind 0 stores the parsed home on this fragment and refreshes once history is also set.
     * Built in K(), once the fragment has its activity for the failure toast.
     */
    public JsonResponseHandler homeCallback;

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Only the spacing decoration is set here; refreshContent attaches the adapter once data
        // is loaded.
        View inflate = layoutInflater.inflate(2131558473, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131362167);
        // getDimension returns a float, and the cast truncates it, so 12.75 becomes 12.
        int applyDimension = (int) this.k().getResources().getDimension(2131166290);
        recyclerView.i(new SpacingDecoration(applyDimension, 0));

        return inflate;
    }

    @Override
    public final void G() {
        Z = true;

        // Consume a pending app link, if any
        String promo = i().getSharedPreferences("ODEON_SHARED_PREFS", Context.MODE_PRIVATE).getString("APPLINK_SOURCE", null);
        String product = i().getSharedPreferences("ODEON_SHARED_PREFS", Context.MODE_PRIVATE).getString("APPLINK_PRODID", null);

        SharedPreferences.Editor edit = i().getSharedPreferences("ODEON_SHARED_PREFS", Context.MODE_PRIVATE).edit();

        if (promo != null)
            edit.remove("APPLINK_SOURCE");

        if (product != null)
            edit.remove("APPLINK_PRODID");

        // apply writes the removals asynchronously, but the values were already read into locals,
        // so the fetch below still uses them.
        edit.apply();

        if (promo != null && product != null) {
            // Kind 1 makes the handler parse the reply as video details and show that video's
            // fragment.
            JsonResponseHandler responseHandler = new JsonResponseHandler(this, i(), 1);
            OdeonApi.fetchProduct(promo, product, responseHandler);
        }

        // The promo flag is independent of the product keys. It is cleared before the activity
        // starts, so a later G call does not open promotions again.
        if (i().getSharedPreferences("ODEON_SHARED_PREFS", Context.MODE_PRIVATE).getBoolean("APPLINK_IS_PROMO", false)) {
            SharedPreferences.Editor edit2 = i().getSharedPreferences("ODEON_SHARED_PREFS", Context.MODE_PRIVATE).edit();
            edit2.remove("APPLINK_IS_PROMO");
            edit2.apply();
            Intent intent = new Intent(i(), PromotionsActivity.class);
            intent.addFlags(872415232);
            this.U(intent);
        }
    }

    @Override
    public final void I() {
        Z = true;
        // Registered through the local broadcast manager, so only broadcasts sent through it in
        // this process reach these receivers; each registration must be undone in J.
        LocalBroadcastManager.getInstance(this.k()).registerReceiver(historyReceiver, new IntentFilter("HIST_CHANGED"));
        LocalBroadcastManager.getInstance(this.k()).registerReceiver(homeReceiver, new IntentFilter("HOME_DATA_CHANGED"));
    }

    @Override
    public final void J() {
        LocalBroadcastManager.getInstance(this.k()).unregisterReceiver(historyReceiver);
        LocalBroadcastManager.getInstance(this.k()).unregisterReceiver(homeReceiver);
        Z = true;
    }

    @Override
    public final void K(View view) {
        // Rebuilt on every K call with the current i(), unlike homeUpdateHandler, which is built
        // once with the field.
        homeCallback = new JsonResponseHandler(this, this.i(), 0);
        // Only the missing records are fetched; with home cached and history missing, only
        // fetchHistory runs. With both present, the list is rebuilt at once without a request.
        if (home == null || history == null) {
            if (home == null) {
                OdeonApi.fetchHome(homeCallback);
            }
            if (history == null) {
                OdeonApi.fetchHistory(homeUpdateHandler);
            }
        } else
            refreshContent();
    }

    public final void refreshContent() {
        // Without a b0 view nothing is filled, and the data stays in the fields for a later call.
        View view = b0;
        if (view != null) {
            view.findViewById(R.id.loading).setVisibility(View.GONE);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(2131362167);

            FragmentManager fragmentManager = N;
            Context context = k();
            // Every field is reset and then assigned, so no state carries over from a previous
            // refresh.
            HomeAdapter adapter = new HomeAdapter();
            adapter.context = null;
            adapter.videoListener = null;
            adapter.genreListener = null;
            adapter.titleView = null;
            adapter.home = null;
            adapter.videoList = null;
            adapter.listBound = Boolean.FALSE;
            adapter.scrollListener = new HeaderParallaxListener();
            adapter.pageListener = new BannerPageListener(adapter);
            adapter.fragmentManager = fragmentManager;
            Context appContext = adapter.context = context.getApplicationContext();
            homeAdapter = adapter;
            adapter.videoListener = this;
            adapter.genreListener = this;
            OdeonHome home = this.home;
            OdeonHistory history = this.history;
            adapter.home = home;
            // Only the most recent history entry is shown
            List videos = history.getVideos();
            ArrayList<OdeonVideo> list = new ArrayList<>();
            if (videos != null && videos.size() > 0) {
                list.add((OdeonVideo) videos.get(0));
            }
            String listTitle = appContext.getResources().getString(2131952064);
            adapter.videoList = new OdeonVideoList(listTitle, list);
            adapter.d();
            recyclerView.setAdapter(homeAdapter);

        }
    }

    @Override
    public final void onGenreSelected(OdeonGenre odeonGenre) {
        // The fields are set directly rather than through newInstance's bundle.
        // SearchResultsFragment's y and K overwrite them only when its B is non-null.
        SearchResultsFragment searchResultsFragment = (SearchResultsFragment) Fragment.instantiate(k().getApplicationContext(), SearchResultsFragment.class.getName());
        searchResultsFragment.searchType = "genre";
        // A genre search uses the genre's name both as the query value and as the screen title.
        searchResultsFragment.searchValue = odeonGenre.getName();
        searchResultsFragment.title = odeonGenre.getName();
        // The host from i() must be a BaseActivity; any other type throws ClassCastException.
        BaseActivity baseActivity = (BaseActivity) i();
        baseActivity.showFragment(searchResultsFragment);
    }

    @Override
    public final void onVideoSelected(OdeonVideo odeonVideo) {
        Fragment videoFragment = VideoFragmentFactory.create(odeonVideo);
        ((BaseActivity) i()).showFragment(videoFragment);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Z = true;
        // Rebuilds the list after a configuration change, but only once history has arrived, since
        // refreshContent reads it unconditionally.
        if (history != null) {
            refreshContent();
        }
    }

    @Override
    public final void z(Menu menu, MenuInflater menuInflater) {
        // Inflates the menu, gives its search item a hint and the system search configuration, and
        // adds the Cast route button.
        menuInflater.inflate(2131689474, menu);
        MenuItem findItem = menu.findItem(2131362524);
        SearchManager searchManager = (SearchManager) i().getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) findItem.getActionView();
        searchView.setQueryHint(o(2131952087));

        // Assumes current activity is the searchable activity
        searchView.setSearchableInfo(searchManager.getSearchableInfo(i().getComponentName()));

        CastButtonHelper.setUpMediaRouteButton(i().getApplicationContext(), menu, 2131361934);
    }
}
