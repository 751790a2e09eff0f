/*
 * Recycler row holder that also carries the video bound to it. video stays null for rows that are
 * not posters.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.tellemex.odeon.commons.model.OdeonVideo;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
	public OdeonVideo video = null;

	public VideoViewHolder(View view) {
		super(view);
	}
}
