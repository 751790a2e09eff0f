/*
 * Search screen. The launching intent, and any later one delivered through onNewIntent, go to
 * handleSearchIntent. For ACTION_SEARCH it builds a results fragment from the query and a two-line
 * title and passes it to showFragment; other actions are ignored.
 */
package com.tellemex.odeon.mobile.activity;

import app.browse.ui.SearchResultsFragment;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;

import com.tellemex.odeon.mobile.R;

import app.ui2.BaseActivity;

public class SearchableActivity extends BaseActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handleSearchIntent(getIntent());
	}

	@Override
	public final void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the newest search rather than the first one.
		setIntent(intent);
		handleSearchIntent(intent);
	}

	public final void handleSearchIntent(Intent intent) {
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			final String query = intent.getStringExtra(SearchManager.QUERY);
			// The title is the results label, a newline, then the query; a query of "drama" puts
			// "drama" on the second line, and a null query prints "null".
			final String toolbartitle = getString(R.string.title_search_results) + "\n" + query;
			showFragment(SearchResultsFragment.newInstance("search", query, toolbartitle));
		}
	}
}
