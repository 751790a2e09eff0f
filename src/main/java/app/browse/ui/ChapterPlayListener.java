/*
 * Starts playback of one series chapter from its row, and kind 0 and every other kind run the same
 * steps. Before playing, it sets pendingRefresh, which VideoDetailFragment.G() consumes to fetch
 * the details again, and records the chapter as selectedChapter.
 */
package app.browse.ui;

import android.view.View;

import app.media.support.PlaybackUtils;

import com.tellemex.odeon.commons.model.OdeonVideoSeriesChapter;

public final class ChapterPlayListener
implements View.OnClickListener {
    /**
     * bindDetails attaches kinds 0 and 1 to two different icons of the same row, and the switch
     * treats them alike.
     */
    public final int kind;
    public final VideoDetailFragment fragment;
    public final OdeonVideoSeriesChapter chapter;

    public ChapterPlayListener(VideoDetailFragment fragment, OdeonVideoSeriesChapter chapter, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.chapter = chapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                OdeonVideoSeriesChapter chapter = this.chapter;
                VideoDetailFragment fragment = this.fragment;
                fragment.pendingRefresh = true;
                fragment.selectedChapter = chapter;
                PlaybackUtils.playChapter(fragment.i(), fragment.details, chapter);
                return;
            }
            default: {
                OdeonVideoSeriesChapter chapter = this.chapter;
                VideoDetailFragment fragment = this.fragment;
                fragment.pendingRefresh = true;
                fragment.selectedChapter = chapter;
                PlaybackUtils.playChapter(fragment.i(), fragment.details, chapter);
                return;
            }
        }
    }
}
