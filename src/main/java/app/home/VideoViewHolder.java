package app.home;

import R1.c0_2;

import android.view.View;

import com.tellemex.odeon.commons.model.OdeonVideo;

/**
 * Holder for every row type; video is set only when a video item row is bound and stays null for
 * other rows.
 */
public final class VideoViewHolder extends c0_2 {
	public OdeonVideo video = null;

	public VideoViewHolder(View view) {
		super(view);
	}
}
