/*
 * Lists a season's chapters in a grid below the video details and sizes the gaps so the cards
 * spread across the display width. populateViews first lets the parent fill the shared detail
 * views. It then hands the chapters to a CompactVideoAdapter owned by this fragment and adds a
 * SpacingDecoration. On a configuration change, the layout is inflated again into the existing
 * container and populated anew.
 */
package app.browse.ui;

import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.CompactVideoAdapter;
import app.home.VideoListAdapter;
import app.widget.SpacingDecoration;

import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.controller.AppController;

import java.util.ArrayList;

public class ChaptersGridFragment extends VideoDetailsFragment {
    public ChaptersGridFragment() {
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_season_chapters;
    }

    @Override
    public final void populateViews() {
        super.populateViews();

        View root = b0;
        if (root != null) {
            // The chapters go into a new list, so the adapter's list is separate from the one held
            // by details.
            ArrayList<OdeonVideo> chapters = new ArrayList<OdeonVideo>();
            chapters.addAll(details.getChapters());
            RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.chaptersRecyclerView);
            VideoListAdapter cpa = new CompactVideoAdapter(this.k());
            cpa.videos = chapters;
            cpa.ownerFragment = this;

            recyclerView.setAdapter(cpa);

            // Obtenemos el ancho real del display
            Display display = ((WindowManager) k().getSystemService("window")).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;

            GridLayoutManager glm = (GridLayoutManager) recyclerView.getLayoutManager();
            int spanCount = glm.F;
            int cardWidth = AppController.getCardSize(this.i()).x;
            int totalCardWidth = cardWidth * spanCount;

            // The leftover width is split into spanCount + 1 equal gaps, one before, between and
            // after the cards. For example, a 1080-pixel display with 3 cards of 300 leaves 180,
            // so each gap is 45.
            int spaceForSpacing = width - totalCardWidth;
            int spacing = spaceForSpacing / (spanCount + 1);

            recyclerView.i(new SpacingDecoration(spacing, 1));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Z = true;
        LayoutInflater inflater = LayoutInflater.from(i());
        ViewGroup container = (ViewGroup) b0;
        // The old views are removed before inflating again, so the new layout does not stack on
        // top of the old one; populateViews then fills the fresh views.
        container.removeAllViewsInLayout();
        inflater.inflate(R.layout.fragment_season_chapters, container);
        populateViews();
    }
}
