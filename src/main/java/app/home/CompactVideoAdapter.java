/*
 * Poster grid adapter that is identical to VideoListAdapter except that each item inflates the
 * compact poster layout.
 */
package app.home;

import android.content.Context;

import com.tellemex.odeon.mobile.R;

public final class CompactVideoAdapter extends VideoListAdapter {
	public CompactVideoAdapter(Context context) {
		super(context);
	}

	@Override
	public int layoutId() {
		return R.layout.poster_grid_item_compact;
	}

}
