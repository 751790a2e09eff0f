package app.home;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.tellemex.odeon.commons.model.OdeonVideo;

/**
 * Rentals row holder; video is set only for rental rows.
 */
public final class VideoHolder extends RecyclerView.ViewHolder {
    public OdeonVideo video = null;

    public VideoHolder(View itemView) {
        super(itemView);
    }
}
