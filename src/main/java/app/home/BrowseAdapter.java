/*
 * Drives a grid of video posters for one category and subcategory. Around the posters it can show
 * a title row, a sort selector, and either a loading footer or an empty view. hasSection decides
 * from the adapter's state which extra rows are visible, and both the item count and the view-type
 * mapping derive from it. Binding the footer fetches the next page over the network. e swaps the
 * grid's span lookup for this adapter's own, and i restores the saved one.
 */
package app.home;

import app.browse.ui.ItemSelectListener;
import app.browse.ui.ClickHandler;
import app.browse.ui.SearchResultsFragment;
import app.api.OdeonApi;
import app.api.ResponseForwarder;
import app.api.BearerRequest;
import app.carousel.ResultCallback;
import app.ui2.LocalizedSpinnerAdapter;
import app.errors.ErrorHandler;
import app.images.ImageOptions;
import menu.HostActivity;

import android.graphics.Point;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.tellemex.odeon.commons.model.OdeonSortByItem;
import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.commons.model.User;

import java.util.ArrayList;
import java.util.List;

public final class BrowseAdapter extends RecyclerView.Adapter {
  public List sortItems;
  public Boolean gridView;
  public Boolean skipNextSelection;
  public String title;
  public String category, subcategory;
  /**
   * canLoadMore keeps the footer visible. loading is set before a page request so that rebinding
   * the footer does not send a second one.
   */
  public boolean canLoadMore, loading;
  /**
   * The next request asks for page + 1. pageSize is derived from the grid's span count in e.
   */
  public int page, pageSize;
  public ArrayList videos;
  public String sortOrder;
  public HostActivity context;
  public ImageOptions imageParams;
  public Point posterSize;
  public GridLayoutManager.SpanSizeLookup savedSpanLookup;
  public SearchResultsFragment ownerFragment;

  // Sections: 0 title header, 1 video items, 2 loading footer, 3 empty view, 4 sort selector.
  public final boolean hasSection(int section) {
    if (section != 0) {
      ArrayList videos = this.videos;
      if (section != 1) {
        if (section != 2) {
          if (section != 3) {
            if (section != 4) {
              return false;
            }

            // The sort selector needs at least one video and a non-empty sort list, so it never
            // shows alongside the empty view.
            return videos.size() > 0 && this.sortItems != null && !this.sortItems.isEmpty();
          } else {
            // The empty view appears only when nothing more can load, no request is in flight and
            // the list is empty. It therefore never shows with the footer either.
            return !this.canLoadMore && !this.loading && videos.size() == 0;
          }
        } else {
          return this.canLoadMore;
        }
      } else {
        return videos.size() > 0;
      }
    } else {
      return this.title != null && !this.title.isEmpty();
    }
  }

  @Override
  public final int a() {
    // Each visible extra section adds one row. For example, a title, 10 videos, sort items and
    // more pages give 10 + 1 + 1 + 1 = 13.
    int count = this.videos.size();
    if (this.hasSection(0)) {
      count += 1;
    }

    if (this.hasSection(4)) {
      count += 1;
    }

    if (this.hasSection(2)) {
      count += 1;
    }

    return this.hasSection(3) ? count + 1 : count;
  }

  @Override
  public final int c(int position) {
    // Row order is title, sort selector, posters, then footer, and the empty view takes the first
    // slot after the title. With a title, selector, footer and 10 videos, position 0 is the title,
    // 1 the selector, 2 to 11 the posters and 12 the footer.
    if (this.hasSection(0) && position == 0) {
      return 0;
    }

    if (this.hasSection(4) && (this.hasSection(0) && position == 1 || !this.hasSection(0) && position == 0)) {
      return 4;
    }

    if (this.hasSection(2)) {
      int size = this.videos.size();
      int header = this.hasSection(0) ? 1 : 0;
      // The footer sits right after the last poster, at title offset plus selector offset plus
      // video count.
      if (position == (this.hasSection(4) ? 1 : 0) + header + size) {
        return 2;
      }
    }

    if (this.hasSection(3) && (this.hasSection(0) && position == 1 || !this.hasSection(0) && position == 0)) {
      return 3;
    }

    return 1;
  }

  @Override
  public final void e(RecyclerView recyclerView) {
    GridLayoutManager layoutManager = (GridLayoutManager)recyclerView.getLayoutManager();
    // The grid's previous span lookup is kept so that i can restore it.
    this.savedSpanLookup = layoutManager.K;
    int spanCount = layoutManager.F;
    // For example, a 3-column grid gives 3 * 2 * 3 = 18 videos per request.
    this.pageSize = spanCount * 2 * spanCount;
    layoutManager.K = new HomeSpanSizeLookup(this, spanCount);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    VideoViewHolder holder = (VideoViewHolder)viewHolder;
    int viewType = this.c(position);
    if (viewType != 1) {
      // Only the footer triggers loading, and only when more pages exist and no request is
      // pending. loading is set first so that binding the footer again does not queue a duplicate.
      if (viewType == 2 && this.canLoadMore && !this.loading) {
        this.loading = true;
        ResultCallback callback = new ResultCallback(this, 17);
        String profileId = OdeonApi.getProfileId();
        // Category and subcategory are path segments. In the query, cant is the page size, orden
        // the sort order, pag the next page number and perfil the profile id.
        String url = Uri.parse("https://videos.example/api/v1.7").buildUpon()
            .appendPath(this.category).appendPath(this.subcategory)
            .appendQueryParameter("cant", String.valueOf(this.pageSize))
            .appendQueryParameter("orden", this.sortOrder)
            .appendQueryParameter("pag", String.valueOf(this.page + 1))
            .appendQueryParameter("perfil", profileId).build().toString();
        String token = User.getInstance().getToken();
        ResponseForwarder onResponse = new ResponseForwarder(callback, 1);
        ErrorHandler onError = new ErrorHandler(21, callback, OdeonApi.errorListener);
        BearerRequest request = new BearerRequest(0, url, null, onResponse, onError);
        // The user's token is attached to the request before it is queued.
        request.token = token;
        OdeonApi.requestQueue.add(request);
      }
    } else {
      View itemView = holder.a;
      NetworkImageView cover = (NetworkImageView)itemView.findViewById(2131362714);
      int headerOffset = this.hasSection(0) ? 1 : 0;
      // The poster index skips the title and selector rows. With both present, position 2 maps to
      // videos[0].
      int index = position - ((this.hasSection(4) ? 1 : 0) + headerOffset);

      OdeonVideo video = (OdeonVideo)this.videos.get(index);
      this.imageParams.path = video.getCoverImageId();
      OdeonApi.loadImage(this.imageParams, cover);
      FrameLayout badgeFrame = (FrameLayout)itemView.findViewById(2131362713);
      // The badge frame is shown (0, VISIBLE) for videos tagged "tvod" and hidden (8, GONE)
      // otherwise. The badge image is set only for the listed rental statuses.
      if (video.getTags() != null && video.getTags().contains("tvod")) {
        badgeFrame.setVisibility(0);
        ImageView badge = (ImageView)itemView.findViewById(2131362712);
        switch (video.getTvod().getStatus()) {
          case FOR_RENT:
          case FOR_RENT_FREE:
          case RENT:
          case VIEWING:
          case PENDING:
            badge.setImageResource(2131231519);
            break;
          default:
            break;
        }
      } else {
        badgeFrame.setVisibility(8);
      }

      // The bound video is kept on the holder, which was handed to this row's click handler when
      // the view was created.
      holder.video = video;
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Image options are rebuilt on every view creation, at poster width.
    ImageOptions options = OdeonApi.buildImageInfo();
    options.mode = 2;
    options.width = this.posterSize.x;
    this.imageParams = options;
    HostActivity context = this.context;
    VideoViewHolder holder;
    if (viewType != 0) {
      if (viewType != 1) {
        if (viewType != 2) {
          if (viewType != 3) {
            if (viewType != 4) {
              // Unknown view types get no holder.
              holder = null;
            } else {
              View view;
              // gridView chooses between two selector layouts.
              if (this.gridView) {
                view = LayoutInflater.from(context).inflate(2131558607, parent, false);
              } else {
                view = LayoutInflater.from(context).inflate(2131558608, parent, false);
              }
              Spinner spinner = (Spinner)view.findViewById(2131362558);
              ArrayList names = new ArrayList<>();
              int selected = 0;

              // Names are shown in uppercase. The selection is the last item whose id equals
              // sortOrder, or the first item when none matches.
              for (int index = 0; index < this.sortItems.size(); ++index) {
                OdeonSortByItem item = (OdeonSortByItem)this.sortItems.get(index);
                names.add(item.getName().toUpperCase());
                if (item.getId().equals(this.sortOrder)) {
                  selected = index;
                }
              }
              ArrayAdapter adapter = new LocalizedSpinnerAdapter(this, spinner.getContext(), names, 2);
              adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
              spinner.setAdapter(adapter);
              spinner.setSelection(selected);
              spinner.setOnItemSelectedListener(new ItemSelectListener(this, 4));
              holder = new VideoViewHolder(view);
            }
          } else {
            View view = LayoutInflater.from(context).inflate(2131558601, parent, false);
            holder = new VideoViewHolder(view);
          }
        } else {
          // The footer row is a bare ProgressBar.
          ProgressBar progressBar = new ProgressBar(context);
          holder = new VideoViewHolder(progressBar);
        }
      } else {
        View view = LayoutInflater.from(context).inflate(2131558603, parent, false);
        View cover = view.findViewById(2131362715);
        ViewGroup.LayoutParams layoutParams = cover.getLayoutParams();
        // The cover is sized to the poster size in both dimensions.
        layoutParams.width = this.posterSize.x;
        layoutParams.height = this.posterSize.y;
        cover.setLayoutParams(layoutParams);
        holder = new VideoViewHolder(view);
        // The click handler is attached once per created view together with its holder, so it sees
        // whichever video is bound to that holder later.
        view.setOnClickListener(new ClickHandler(9, this, holder));
      }
    } else {
      TextView titleView = (TextView)LayoutInflater.from(context).inflate(2131558602, parent, false);
      // The title row is only requested when hasSection(0) has confirmed a non-empty title.
      titleView.setText(this.title.toUpperCase());
      holder = new VideoViewHolder(titleView);
    }
    return holder;
  }

  @Override
  public final void i(RecyclerView recyclerView) {
    GridLayoutManager layoutManager = (GridLayoutManager)recyclerView.getLayoutManager();
    // Puts back the span lookup that e saved.
    layoutManager.K = this.savedSpanLookup;
  }
}
