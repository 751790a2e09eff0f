/*
 * Adapter for a grid of video posters. Each item is sized to the app's poster size and shows its
 * cover image, and videos tagged tvod also get a tag overlay. Subclasses change only the item
 * layout through layoutId, as CompactVideoAdapter does. HomeAdapter sets videos and ownerFragment
 * from outside before the grid binds.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.NetworkImageView;
import com.tellemex.odeon.commons.model.OdeonVideo;
import com.tellemex.odeon.mobile.R;
import com.tellemex.odeon.mobile.controller.AppController;

import java.util.List;

import app.api.OdeonApi;
import app.browse.ui.ClickHandler;
import app.images.ImageOptions;

public class VideoListAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of OdeonVideo. A null list counts as no items.
     */
    public List videos = null;
    public Fragment ownerFragment = null;
    public ImageOptions imageOptions = null;
    /**
     * Read once at construction, so every holder from this adapter uses the same poster size.
     */
    public final Point posterSize;
    public final Context context;

    public VideoListAdapter(Context context) {
        super();
        this.context = context;
        this.posterSize = AppController.getPosterSize(this.context);
        this.d();
    }

    /**
     * Override point for the item layout. That layout must contain image_container, cover_image,
     * tvod_tag and tvod_image.
     */
    public int layoutId(){
        return R.layout.poster_grid_item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final ImageOptions options = OdeonApi.buildImageInfo();
        options.mode = 2;
        options.width = this.posterSize.x;
        // The options built for the latest holder become the field every bind reads, so binding
        // relies on at least one create having run.
        this.imageOptions = options;
        View v = LayoutInflater.from(this.context).inflate(layoutId(), parent, false);
        View imageContainer = v.findViewById(R.id.image_container);
        ViewGroup.LayoutParams imageLayoutParams = imageContainer.getLayoutParams();
        imageLayoutParams.width = posterSize.x;
        imageLayoutParams.height = posterSize.y;
        imageContainer.setLayoutParams(imageLayoutParams);
        final PosterViewHolder holder = new PosterViewHolder(v);
        holder.video = null;
        v.setOnClickListener(new ClickHandler(8, this, holder));
        return holder;
    }

    @Override
    public int a() {
        if (this.videos == null) {
            return 0;
        }
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PosterViewHolder videoHolder = (PosterViewHolder) holder;
        View v = videoHolder.a;
        NetworkImageView coverImage = v.findViewById(R.id.cover_image);
        OdeonVideo video = (OdeonVideo) this.videos.get(position);
        // Shared options: the path is replaced right before each image load.
        this.imageOptions.path = video.getCoverImageId();
        OdeonApi.instance.loadImage(this.imageOptions, coverImage);
        FrameLayout tvodTag = v.findViewById(R.id.tvod_tag);
        // Tagged videos must also carry tvod info, since its status is read below.
        if (video.getTags() != null && video.getTags().contains("tvod")) {
            tvodTag.setVisibility(View.VISIBLE);
            ImageView tvodIcon = v.findViewById(R.id.tvod_image);
            // Every listed status sets the same icon. A status outside these cases leaves whatever
            // icon a recycled item last showed.
            switch (video.getTvod().getStatus()) {
                case FOR_RENT:
                    tvodIcon.setImageResource(R.drawable.remove_28);
                    break;
                case FOR_RENT_FREE:
                    tvodIcon.setImageResource(R.drawable.remove_28);
                    break;
                case RENT:
                    tvodIcon.setImageResource(R.drawable.remove_28);
                    break;
                case VIEWING:
                    tvodIcon.setImageResource(R.drawable.remove_28);
                    break;
                case PENDING:
                    tvodIcon.setImageResource(R.drawable.remove_28);
                    break;
            }
        } else {
            tvodTag.setVisibility(View.GONE);
        }
        videoHolder.video = video;

    }

}
