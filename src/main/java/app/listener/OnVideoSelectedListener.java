package app.listener;

import com.tellemex.odeon.commons.model.OdeonVideo;

/**
 * Hears a click on a video poster; the screens that implement it open the video's details.
 */
public interface OnVideoSelectedListener {
    void onVideoSelected(OdeonVideo video);
}
