/*
 * Shows a paged video list fed by a RentalsAdapter, laid out as a list or a grid by orientation. A
 * sets up the adapter and the layout manager. onConfigurationChanged swaps the layout manager when
 * the configuration changes. A tapped video opens its fragment in the host BaseActivity.
 */
package app.browse.ui;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.RentalsAdapter;
import app.listener.OnVideoSelectedListener;
import app.ui2.BaseActivity;
import app.video.VideoFragmentFactory;

import com.tellemex.odeon.commons.model.OdeonVideo;

import java.util.ArrayList;

import menu.HostActivity;

public class VideoListFragment extends Fragment
        implements OnVideoSelectedListener {

    public String title = null;

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The uppercased title also becomes the adapter's emptyMessage below.
        title = o(2131952044).toUpperCase();
        View inflate = layoutInflater.inflate(2131558573, viewGroup, false);
        HostActivity activity = this.i();
        RentalsAdapter adapter = new RentalsAdapter();
        adapter.videos = null;
        adapter.optionList = null;
        adapter.ownerFragment = null;
        // Paging starts empty, at page 0, with more pages assumed (loading) until a short page says otherwise.
        adapter.loading = true;
        adapter.loaded = false;
        adapter.page = 0;
        adapter.pageSize = 0;
        adapter.contentId = null;
        adapter.emptyMessage = null;
        adapter.imageOptions = null;
        // host, videos and ownerFragment are assigned after the reset above, so the reset does not
        // wipe them.
        adapter.host = activity;
        adapter.videos = new ArrayList<>();
        adapter.ownerFragment = this;
        adapter.emptyMessage = this.title;
        adapter.contentId = this.o(2131952100);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131362397);
        // The layout manager is chosen from the activity's current configuration before the
        // adapter is attached.
        this.updateLayoutManager(recyclerView, i().getResources().getConfiguration());
        recyclerView.setAdapter(adapter);

        return inflate;
    }

    // A list in portrait, a grid otherwise
    public final void updateLayoutManager(RecyclerView view, Configuration configuration) {
        RecyclerView.LayoutManager layoutManager;
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; landscape and undefined both get
        // the grid.
        if (configuration.orientation == 1) {
            layoutManager = new LinearLayoutManager(1);
        } else {
            layoutManager = new GridLayoutManager();
            ((GridLayoutManager) layoutManager).K = new SpanSizeLookup(view, (GridLayoutManager) layoutManager, 0);
        }
        view.setLayoutManager(layoutManager);
    }

    @Override
    public final void onVideoSelected(OdeonVideo odeonVideo) {
        Fragment videoFragment = VideoFragmentFactory.create(odeonVideo);
        ((BaseActivity) i()).showFragment(videoFragment);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Z = true;
        // The list is found again through b0 and gets a new layout manager, so rotating to
        // landscape replaces the list with a grid.
        updateLayoutManager((RecyclerView) b0.findViewById(2131362397), configuration);
    }

}
