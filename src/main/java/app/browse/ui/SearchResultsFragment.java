/*
 * Lists videos for one search, given by a type, a value and a title, in a RecyclerView fed by a
 * BrowseAdapter. The three values travel in a bundle from newInstance, are copied back into fields
 * by y, and are handed to the adapter in A, so they must be set before A runs. Video taps open a
 * video fragment in the host. A configuration change resets the grid's column count and span
 * lookup.
 */
package app.browse.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.BrowseAdapter;
import app.listener.OnVideoSelectedListener;
import app.ui2.BaseActivity;
import app.video.VideoFragmentFactory;

import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.controller.AppController;

import java.util.ArrayList;

import menu.HostActivity;

public class SearchResultsFragment extends Fragment
        implements OnVideoSelectedListener {


    public RecyclerView recyclerView;
    public BrowseAdapter adapter;
    public String searchType = null;
    public String searchValue = null;
    public String title = null;

    /**
     * The values are stored only in the bundle, under the keys y reads back from B; the fields
     * stay null until then.
     */
    public static SearchResultsFragment newInstance(String searchType, String searchValue, String title) {
        SearchResultsFragment fragment = new SearchResultsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchType", searchType);
        bundle.putString("searchValue", searchValue);
        bundle.putString("title", title);
        fragment.Q(bundle);

        return fragment;
    }

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131558600, viewGroup, false);
        HostActivity activity = this.i();
        // Every adapter field is reset, then paging starts at page 0 with more pages allowed and
        // no load running.
        BrowseAdapter browseAdapter = new BrowseAdapter();
        browseAdapter.videos = null;
        browseAdapter.sortItems = null;
        browseAdapter.ownerFragment = null;
        browseAdapter.canLoadMore = true;
        browseAdapter.loading = false;
        browseAdapter.page = 0;
        browseAdapter.pageSize = 0;
        browseAdapter.category = null;
        browseAdapter.subcategory = null;
        browseAdapter.title = null;
        browseAdapter.imageParams = null;
        // Order "desta" to start; skipNextSelection lets the sort row's first selection pass.
        browseAdapter.sortOrder = "desta";
        browseAdapter.skipNextSelection = Boolean.TRUE;
        browseAdapter.savedSpanLookup = null;
        browseAdapter.context = activity;
        browseAdapter.videos = new ArrayList<>();
        browseAdapter.posterSize = AppController.getPosterSize(activity);
        // Grid or list mode comes from a boolean resource, so it can differ per configuration.
        browseAdapter.gridView = activity.getResources().getBoolean(2131034122);
        adapter = browseAdapter;
        browseAdapter.ownerFragment = this;
        // The adapter gets the values current at this call; later changes to the fields do not
        // reach it.
        browseAdapter.category = this.searchType;
        browseAdapter.subcategory = this.searchValue;
        browseAdapter.title = title;
        recyclerView = (RecyclerView) view.findViewById(2131362726);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public final void onVideoSelected(OdeonVideo odeonVideo) {
        Fragment videoFragment = VideoFragmentFactory.create(odeonVideo);
        ((BaseActivity) i()).showFragment(videoFragment);
    }

    @Override
    public final void K(View view) {
        if (B != null) {
            // Only the title is read again here, defaulting to "" when absent; category and
            // subcategory keep what A gave the adapter.
            title = B.getString("title", "");
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Z = true;
        // The list's layout manager must be a GridLayoutManager; any other type throws
        // ClassCastException.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        int integer = n().getInteger(R.integer.browse_columns);
        gridLayoutManager.s1(integer);
        // The span lookup is replaced with one of kind 1, which reads view types through this
        // fragment's adapter field.
        gridLayoutManager.K = new SpanSizeLookup(this, gridLayoutManager, 1);
    }

    @Override
    final public void y(Bundle bundle) {
        super.y(bundle);
        if (B != null) {
            // Restores the three values from B; with no B, values set directly, as
            // HomeFragment.onGenreSelected does, are kept.
            searchType = B.getString("searchType");
            searchValue = B.getString("searchValue");
            title = B.getString("title");
        }
    }

}
