/*
 * Shows home content as swipeable tabs, one per video type marked for home, under a sliding tab
 * strip styled in A. K fetches home through a ContentResponseHandler of kind 2 and history through
 * historyHandler whenever either is missing. Otherwise K builds the tabs at once. refreshContent
 * turns both records into a pager adapter, binds the tab strip and hides the loading view.
 */
package app.browse.ui;

import android.app.SearchManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.api.OdeonApi;
import app.cast.CastButtonHelper;
import app.home.VideoTypePagerAdapter;
import app.media.TypedHolder;

import com.tellemex.odeon.commons.model.OdeonHistory;
import com.tellemex.odeon.commons.model.OdeonHome;
import com.tellemex.odeon.commons.model.OdeonVideoType;
import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.view.SlidingTabLayout;
import com.google.android.gms.internal.measurement.A1_2;

import java.util.ArrayList;
import java.util.Comparator;

public class HomeTabsFragment extends Fragment {

	public OdeonHome home = null;
	public OdeonHistory history = null;

	/**
	 * Created once with this fragment and reused for every history fetch started in K.
	 */
	public final TypedHolder historyHandler = new TypedHolder(this, 8);

	@Override
	public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		View view = layoutInflater.inflate(2131558613, viewGroup, false);
		R();
		SlidingTabLayout layout = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs);
		layout.tabLayoutId = 2131558612;
		layout.tabTextViewId = 2131362592;
		layout.setTabTextViewCustomFont("Lato_Bold.ttf");
		layout.setDividerColors(new int[]{A1_2.m(N(), 2131099682)});
		layout.setSelectedIndicatorColors(A1_2.m(N(), 2131100829));

		return view;
	}

	@Override
	public final void K(View view) {
		// Only missing records are fetched; with both present the tabs are built without any
		// request.
		if (home == null || history == null) {
			if (home == null)
				OdeonApi.fetchHome(new ContentResponseHandler(this, this.i(), 2));
			if (history == null)
				OdeonApi.fetchHistory(historyHandler);
		} else {
			refreshContent();
		}
	}

	public final void refreshContent() {
		View view = this.b0;
		// Without a b0 view nothing is built, and the records stay on the fragment for a later
		// call.
		if (view != null) {
			FragmentManager fragmentManager = N;
			Context context = this.k();
			OdeonHome home = this.home;
			OdeonHistory history = this.history;
			// A fresh adapter is built on each call, with its fields cleared before being
			// assigned.
			VideoTypePagerAdapter pagerAdapter = new VideoTypePagerAdapter(fragmentManager);
			pagerAdapter.context = null;
			pagerAdapter.home = null;
			pagerAdapter.history = null;
			pagerAdapter.types = null;
			pagerAdapter.context = context.getApplicationContext();
			pagerAdapter.home = home;
			pagerAdapter.history = history;
			pagerAdapter.types = new ArrayList<>();
			// One tab per video type shown on home, sorted by order; orders may have gaps (0 then 2)
			// or come in any sequence.
			for (OdeonVideoType videoType : home.getVideoTypes()) {
				// getHome is a Boolean, and null and false both skip the type, so only an explicit
				// true adds a tab.
				if (videoType.getHome() == null || !videoType.getHome()) continue;
				pagerAdapter.types.add(videoType);
			}
			// Types with orders 2, 0, 5 come out as 0, 2, 5, and tab positions follow this list.
			pagerAdapter.types.sort(Comparator.comparing(OdeonVideoType::getOrder));
			ViewPager viewPager = (ViewPager) view.findViewById(R.id.pager);
			viewPager.setAdapter(pagerAdapter);
			SlidingTabLayout layout = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs);
			layout.setViewPager(viewPager);
			// The loading view is hidden only after the pager and tab strip are in place.
			view.findViewById(R.id.loading).setVisibility(View.GONE);
		}
	}

	@Override
	public final void z(Menu menu, MenuInflater menuInflater) {
		// Same menu setup as the home list: a search item with hint and searchable info, plus the
		// Cast route button.
		menuInflater.inflate(2131689474, menu);
		MenuItem menuItem = menu.findItem(2131362524);
		SearchManager searchManager = (SearchManager) this.i().getSystemService(Context.SEARCH_SERVICE);
		SearchView actionView = (SearchView) menuItem.getActionView();
		actionView.setQueryHint(this.o(2131952087));
		// Assumes current activity is the searchable activity
		actionView.setSearchableInfo(searchManager.getSearchableInfo(this.i().getComponentName()));
		CastButtonHelper.setUpMediaRouteButton(this.i().getApplicationContext(), menu, 2131361934);
	}

}
