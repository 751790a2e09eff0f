/*
 * Handles spinner and list selections for five kinds of owner, choosing the behavior by kind.
 * These are season filtering in VideoDetailFragment, list-selection display in PopupList, passing
 * the position to a SearchView, showing a province spinner in RegisterActivity, and sort changes
 * in BrowseAdapter. Each branch casts owner to the type its kind expects and changes only that
 * owner's state.
 */
package app.browse.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import app.home.BrowseAdapter;

import com.tellemex.odeon.commons.model.OdeonSortByItem;
import com.tellemex.odeon.commons.model.OdeonVideoSeriesChapter;
import com.tellemex.odeon.mobile.activity.RegisterActivity;

import popup.DropDownList;
import popup.PopupList;

public final class ItemSelectListener implements AdapterView.OnItemSelectedListener {
    // Selects which kind of owner this listener serves.
    public final int kind;
    /**
     * Must be a VideoDetailFragment for kind 0, a PopupList for 1, a SearchView for 2, a
     * RegisterActivity for 3 and a BrowseAdapter for any other value, or the cast in
     * onItemSelected throws ClassCastException.
     */
    public final Object owner;

    public ItemSelectListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void seasonNothingSelected(AdapterView adapterView) {
    }

    private final void popupNothingSelected(AdapterView adapterView) {
    }

    private final void searchNothingSelected(AdapterView adapterView) {
    }

    private final void countryNothingSelected(AdapterView adapterView) {
    }

    private final void sortNothingSelected(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0: {
                String text = (String) ((TextView) view).getText();
                // The season label ends with the season number after the last space.
                String season = text.substring(text.lastIndexOf(' ') + 1);
                // bindDetails builds each label as the season label, a space and the season, so
                // "Season 2" yields "2". A label with no space has lastIndexOf -1, and the whole
                // text is kept.
                VideoDetailFragment fragment = (VideoDetailFragment) this.owner;
                fragment.selectedSeason = season;
                ViewGroup chapterList = (LinearLayout) fragment.b0.findViewById(2131362676);
                // Row i is matched with chapter i, which holds because bindDetails adds one row
                // per chapter in list order. Rows of the chosen season become VISIBLE and all
                // others GONE.
                for (int index = 0; index < chapterList.getChildCount(); index++) {
                    OdeonVideoSeriesChapter chapter = fragment.details.getChapters().get(index);
                    if (fragment.selectedSeason.equals(chapter.getSeason())) {
                        chapterList.getChildAt(index).setVisibility(0);
                    } else {
                        chapterList.getChildAt(index).setVisibility(8);
                    }
                }
                return;
            }
            case 1: {
                // -1 is AdapterView.INVALID_POSITION, and only a real position makes the drop-down
                // list show its selection again.
                if (position != -1) {
                    DropDownList dropDownList = ((PopupList) this.owner).dropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                    }
                }
                return;
            }
            case 2: {
                ((SearchView) this.owner).q(position);
                return;
            }
            case 3: {
                // Position 0 leaves the province spinner as it is. From 1 upward, the spinner is
                // shown only at argentinaIndex and hidden at every other position.
                if (position > 0) {
                    RegisterActivity activity = (RegisterActivity) this.owner;
                    View provinceSpinner = (Spinner) activity.findViewById(2131362504);
                    if (position == activity.argentinaIndex) {
                        provinceSpinner.setVisibility(0);
                    } else {
                        provinceSpinner.setVisibility(8);
                    }
                }
                return;
            }
            default: {
                BrowseAdapter adapter = (BrowseAdapter) this.owner;
                // While skipNextSelection is set, one selection only clears the flag and does not reload.
                // Every later selection resets paging and reloads with the chosen sort id.
                if (!adapter.skipNextSelection) {
                    // Example: with skipNextSelection false, picking position 2 sets sortOrder to
                    // the id of sortItems element 2, empties videos and starts again from page 0.
                    adapter.sortOrder = ((OdeonSortByItem) adapter.sortItems.get(position)).getId();
                    adapter.canLoadMore = true;
                    adapter.page = 0;
                    adapter.videos.clear();
                    adapter.d();
                } else {
                    adapter.skipNextSelection = Boolean.FALSE;
                }
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // Nothing to do for any kind.
    }
}
