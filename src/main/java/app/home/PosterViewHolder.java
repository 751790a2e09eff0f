/*
 * Poster grid holder that remembers the video last bound to it. It is null until VideoListAdapter
 * binds one.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.tellemex.odeon.commons.model.OdeonVideo;

public final class PosterViewHolder extends RecyclerView.ViewHolder {
    public OdeonVideo video = null;

    public PosterViewHolder(View itemView) {
        super(itemView);
    }
}
