/*
 * Plays the fragment's whole video, and kind 0 on the cover image and any other kind on the
 * floating button do the same. Setting pendingRefresh first makes VideoDetailFragment.G() fetch
 * the details again once.
 */
package app.browse.ui;

import android.view.View;

import app.media.support.PlaybackUtils;

public final class PlayVideoListener
implements View.OnClickListener {
    public final int kind;
    public final VideoDetailFragment fragment;

    public PlayVideoListener(VideoDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                VideoDetailFragment fragment = this.fragment;
                fragment.pendingRefresh = true;
                PlaybackUtils.playVideo(fragment.i(), fragment.details);
                return;
            }
            default: {
                VideoDetailFragment fragment = this.fragment;
                fragment.pendingRefresh = true;
                PlaybackUtils.playVideo(fragment.i(), fragment.details);
                return;
            }
        }
    }
}
