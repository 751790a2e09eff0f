package app.home;

import R1.c0_2;

import android.view.View;

import com.tellemex.odeon.commons.model.OdeonVideo;

/**
 * Rentals row holder; video is set only for rental rows.
 */
public final class VideoHolder extends c0_2 {
    public OdeonVideo video = null;

    public VideoHolder(View itemView) {
        super(itemView);
    }
}
