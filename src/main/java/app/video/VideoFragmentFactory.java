package app.video;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.browse.ui.ChaptersGridFragment;
import app.browse.ui.TvodRentFragment;
import app.browse.ui.VideoDetailFragment;

import com.tellemex.odeon.commons.model.OdeonVideo;

import java.util.List;

/**
 * Makes the details screen of a video: the rental screen for "tvod" titles, the chapter grid for
 * compilations and the details screen for everything else (films, series, shorts). The screen
 * reads the video from the EXTRA_VD_SOURCE and EXTRA_VD_SID arguments.
 */
public final class VideoFragmentFactory {
    public static Fragment create(OdeonVideo video) {
        return createForSource(video.getSource(), video.getSid(), video.getTags());
    }

    public static Fragment createForSource(String source, String sid, List<String> tags) {
        Fragment fragment;
        if (tags != null && tags.contains("tvod")) {
            fragment = new TvodRentFragment();
        } else if (tags != null && tags.contains(OdeonVideo.TYPE_MIX)) {
            fragment = new ChaptersGridFragment();
        } else {
            fragment = new VideoDetailFragment();
        }
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_VD_SOURCE", source);
        arguments.putString("EXTRA_VD_SID", sid);
        fragment.Q(arguments);
        return fragment;
    }
}
