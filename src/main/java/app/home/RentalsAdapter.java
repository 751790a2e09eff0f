/*
 * Drives a paged list of rented videos: an optional empty-message row and options row first, then
 * one row per video, then a progress row while loading or a footer when nothing has loaded.
 * hasSection decides which rows exist, and a, c and the bind offsets all derive from it, so
 * changing one section rule moves every later position. Binding the progress row sends the request
 * for the next page, guarded by loading and loaded. imageOptions is rebuilt on each holder
 * creation and shared by later binds.
 */
package app.home;

import android.graphics.Point;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.tellemex.odeon.commons.model.OdeonProfile;
import com.tellemex.odeon.commons.model.OdeonSortByItem;
import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.commons.model.User;
import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.controller.AppController;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.api.BearerRequest;
import app.api.OdeonApi;
import app.api.ResponseForwarder;
import app.browse.ui.VideoListFragment;
import app.media2.ElementHandler;
import app.browse.ui.ClickHandler;
import app.images.ImageOptions;
import menu.HostActivity;
import app.errors.ErrorHandler;
import app.ui.ViewBinder;

public final class RentalsAdapter extends RecyclerView.Adapter {
    /**
     * Video rows in order. It must be non-null, since every count and section check reads its
     * size.
     */
    public ArrayList videos;
    public List optionList;
    public VideoListFragment ownerFragment;
    public String emptyMessage;
    public HostActivity host;
    public ImageOptions imageOptions;
    /**
     * loading shows the progress row. Once loaded is true, it stops further page requests and
     * hides the footer.
     */
    public boolean loading;
    public boolean loaded;
    /**
     * Path segment of the rentals request. page and pageSize give that request's page and count
     * values.
     */
    public String contentId;
    public int page;
    public int pageSize;

    /**
     * Sections are numbered 0 empty message, 1 video rows, 2 progress row, 3 footer and 4 options
     * row. Any other number has no section.
     */
    public boolean hasSection(int position) {
        switch (position) {
            case 0:
                return (emptyMessage != null && !emptyMessage.isEmpty());
            case 1:
                return (videos.size() > 0);
            case 2:
                return loading;
            case 3:
                // The footer shows only when idle, nothing is loaded and there are no videos, so
                // it never appears with the progress row or the options row.
                return !loading && !loaded && videos.size() == 0;
            case 4:
                // The options row needs at least one video as well as a non-empty option list.
                return (videos.size() > 0 && optionList != null && !optionList.isEmpty());
        }
        return false;
    }

    @Override
    public int a() {
        // Counts the videos plus one row per optional section. Message, options, 3 videos and
        // loading give 6 rows. Section 1 is not added, since the videos are already counted.
        int count = videos.size();
        if (hasSection(0)) {
            count += 1;
        }
        if (hasSection(4)) {
            count += 1;
        }
        if (hasSection(2)) {
            count += 1;
        }
        if (hasSection(3)) {
            count += 1;
        }
        return count;
    }

    @Override
    public int c(int position) {
        // The message is at 0, then options or footer right after it (0 or 1), then the videos,
        // then progress last.
        if (hasSection(0) && position == 0) {
            return 0;
        }
        if (hasSection(4) && ((hasSection(0) && position == 1) || (!hasSection(0) && position == 0))) {
            return 4;
        }
        if (hasSection(2)) {
            // Progress sits after the leading rows and all videos. With message, options and 3
            // videos it is at 5, the last of 6 rows.
            int last = videos.size() + (hasSection(0) ? 1 : 0) + (hasSection(4) ? 1 : 0);
            if (position == last) {
                return 2;
            }
        }
        // The footer takes the slot the options row would use. That slot is free, because the
        // footer only shows when there are no videos.
        if (hasSection(3) && ((hasSection(0) && position == 1) || (!hasSection(0) && position == 0))) {
            return 3;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoHolder absViewHolder = null;
        // Options are rebuilt with the poster width on every create and kept in the field that
        // binds read.
        Point posterSize = AppController.getPosterSize(host);
        this.imageOptions = OdeonApi.buildImageInfo();
        this.imageOptions.mode = 2;
        this.imageOptions.width = posterSize.x;

        switch (viewType) {
            case 0:
                TextView emptyMessageView = (TextView) LayoutInflater.from(host).inflate(R.layout.empty_message, parent, false);
                // The text is set only at creation, since binding type 0 does nothing, so a
                // changed emptyMessage shows only on a newly created row.
                emptyMessageView.setText(this.emptyMessage);
                absViewHolder = new VideoHolder(emptyMessageView);
                break;
            case 1:
                View v = LayoutInflater.from(host).inflate(R.layout.rental_item, parent, false);
                View overlay = v.findViewById(R.id.image_container);
                Point resolution = AppController.getPosterSize(host);
                ViewGroup.LayoutParams containerLayoutParams = overlay.getLayoutParams();
                containerLayoutParams.width = resolution.x;
                containerLayoutParams.height = resolution.y;
                // The image container is forced to the poster size, whatever size the layout file
                // gives it.
                overlay.setLayoutParams(containerLayoutParams);
                absViewHolder = new VideoHolder(v);
                v.setOnClickListener(new ClickHandler(7, this, absViewHolder));
                break;
            case 2:
                // Progress bar
                ProgressBar progressBar = new ProgressBar(host);
                absViewHolder = new VideoHolder(progressBar);
                break;
            case 3:
                View footerView = LayoutInflater.from(host).inflate(R.layout.rentals_footer, parent, false);
                absViewHolder = new VideoHolder(footerView);
                break;
            case 4:
                // Options row: the option names in a spinner, as the browse lists show theirs.
                View optionsView = LayoutInflater.from(host).inflate(R.layout.browse_sort_list, parent, false);
                ArrayList<String> names = new ArrayList<>();
                // Each option must be an OdeonSortByItem. Names are upper-cased for display.
                for (Object option : optionList) {
                    names.add(((OdeonSortByItem) option).getName().toUpperCase());
                }
                ((Spinner) optionsView.findViewById(R.id.sort_spinner)).setAdapter(new ArrayAdapter<>(host, R.layout.sort_option_item, names));
                absViewHolder = new VideoHolder(optionsView);
                break;
        }


        return absViewHolder;
    }

    @Override
    public void e(RecyclerView recyclerView) {
        // Sets the page size the next-page request reads. Before this runs, it is 0.
        this.pageSize = 5;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoHolder videoHolder = (VideoHolder) holder;
        final int type = c(position);
        View v = videoHolder.a;
        OdeonVideo video;

        switch (type) {
            case 0:
                // Empty
                break;
            case 1:
                // Poster & info
                NetworkImageView coverImage = v.findViewById(R.id.cover_image);
                // Skips the message and options rows. With both present, position 2 is video 0.
                int videoPosition = position - (hasSection(0) ? 1 : 0) - (hasSection(4) ? 1 : 0);
                video = (OdeonVideo) this.videos.get(videoPosition);
                // imageOptions is shared, so its path is replaced just before each load.
                this.imageOptions.path = video.getCoverImageId();
                OdeonApi.instance.loadImage(this.imageOptions, coverImage);
                ViewBinder vb = new ViewBinder();
                vb.root = v;
                vb.target = v;
                vb.find(R.id.label);
                vb.text(video.getTitle());
                View label = vb.target;
                if (label != null) {
                    label.setBackgroundResource(R.drawable.alert_background);
                }
                if (video.getTvod() != null) {
                    // The purchase date is shown as day/month/four-digit year.
                    DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                    String purchaseDate = df.format(video.getTvod().getDate());
                    vb.find(R.id.purchase_date);
                    vb.text("Fue alquilada el " + purchaseDate);
                    // The remaining-time block is hidden when the value is null or the literal
                    // "Terminado", and shown otherwise.
                    if (video.getTvod().getRemainingTime() != null && !video.getTvod().getRemainingTime().equals("Terminado")) {
                        vb.find(R.id.remaining_time_container);
                        vb.visibility(View.VISIBLE);
                        vb.find(R.id.remaining_time);
                        vb.text("Disponible hasta " +
                                video.getTvod().getRemainingTime());
                    } else {
                        vb.find(R.id.remaining_time_container);
                        vb.visibility(View.GONE);
                    }
                    if (video.getTvod().getPlayInfo() != null) {
                        vb.find(R.id.first_player_container);
                        vb.visibility(View.VISIBLE);
                        // The first viewer's alias comes from the user profile whose id matches
                        // the play info's pid.
                        OdeonProfile player = User.getInstance().getProfileWithId(video.getTvod().getPlayInfo().getPid());
                        vb.find(R.id.firstPlayer);
                        vb.text("La vio primero " + player.getAlias());
                    } else {
                        vb.find(R.id.first_player_container);
                        vb.visibility(View.GONE);
                    }
                } else {
                    // A reused row keeps nothing of the rental it showed before.
                    vb.find(R.id.purchase_date);
                    vb.text("");
                    vb.find(R.id.remaining_time_container);
                    vb.visibility(View.GONE);
                    vb.find(R.id.first_player_container);
                    vb.visibility(View.GONE);
                }
                // The holder keeps the bound video. The holder was given to the row's ClickHandler
                // at creation.
                videoHolder.video = video;
                break;
            case 2:
                if (loading && !loaded) {
                    // Setting loaded before the request means binding the progress row again sends
                    // no second request. The flag also keeps the footer hidden.
                    loaded = true;
                    // Request the next page of rentals
                    ElementHandler handler = new ElementHandler(this, 28);
                    String profileId = OdeonApi.getProfileId();
                    // Asks for pageSize items of page page + 1 for the current profile under the
                    // content's rentals path. page itself is not advanced here.
                    String url = Uri.parse("https://api.example/api/v1.7").buildUpon()
                            .appendPath("tvod").appendPath(contentId).appendPath("rentals")
                            .appendQueryParameter("cant", String.valueOf(pageSize))
                            .appendQueryParameter("pag", String.valueOf(page + 1))
                            .appendQueryParameter("perfil", profileId).build().toString();
                    String token = User.getInstance().getToken();
                    ElementHandler defaultHandler = OdeonApi.errorListener;
                    ResponseForwarder listener = new ResponseForwarder(handler, 1);
                    ErrorHandler errorListener = new ErrorHandler(21, handler, defaultHandler);
                    BearerRequest request = new BearerRequest(0, url, null, listener, errorListener);
                    request.token = token;
                    OdeonApi.requestQueue.add(request);
                }
                break;
            case 3:
                // Footer
                break;
        }
    }

    @Override
    public void i(RecyclerView recyclerView) {
        // Assumes a GridLayoutManager. Any other manager makes this cast throw a
        // ClassCastException.
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        manager.K = null;
    }

}
