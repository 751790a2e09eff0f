package app.home;

import R1.c0_2;

import android.view.View;

import com.tellemex.odeon.commons.model.OdeonVideo;

/**
 * Poster holder; video holds the last bound item and is null until bound.
 */
public final class PosterViewHolder extends c0_2 {
    public OdeonVideo video = null;

    public PosterViewHolder(View itemView) {
        super(itemView);
    }
}
