/*
 * Supplies the pages of a tabbed pager: a home page first, then one search-results page for each
 * video type. Positions above 0 are shifted down by one to index into types.
 */
package app.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.browse.ui.HomeFragment;
import app.browse.ui.SearchResultsFragment;

import com.tellemex.odeon.commons.model.OdeonHistory;
import com.tellemex.odeon.commons.model.OdeonHome;
import com.tellemex.odeon.commons.model.OdeonVideoType;

import java.util.ArrayList;

public final class VideoTypePagerAdapter extends FragmentStatePagerAdapter {
  public ArrayList types;
  public Context context;
  public OdeonHome home;
  public OdeonHistory history;

  @Override
  public final int getCount() {
    // Null types means no pages at all, not even home. Otherwise two types give three pages.
    return this.types == null ? 0 : this.types.size() + 1;
  }

  @Override
  public final CharSequence getPageTitle(int position) {
    if (position == 0) {
      // The home tab's title comes from a string resource.
      return this.context.getString(2131952106);
    } else {
      --position;
      return ((OdeonVideoType)this.types.get(position)).getText();
    }
  }

  @Override
  public final Fragment getItem(int position) {
    Context context = this.context;
    if (position == 0) {
      HomeFragment homeFragment = (HomeFragment)Fragment.instantiate(context, HomeFragment.class.getName());
      homeFragment.home = this.home;
      // The home fragment receives the home and history objects set on this adapter.
      homeFragment.history = this.history;
      return homeFragment;
    } else {
      --position;
      // With types [A, B], position 2 selects B, and B's tag becomes the search value for a "tipo"
      // search with no title.
      String tag = ((OdeonVideoType)this.types.get(position)).getTag();
      SearchResultsFragment results = (SearchResultsFragment)Fragment.instantiate(context, SearchResultsFragment.class.getName());
      results.searchType = "tipo";
      results.searchValue = tag;
      results.title = null;
      return results;
    }
  }

  public VideoTypePagerAdapter(FragmentManager fragmentManager) {
    super(fragmentManager);
  }
}
