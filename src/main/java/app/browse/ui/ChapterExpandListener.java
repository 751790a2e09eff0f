/*
 * Toggles the expandable panel of one chapter row on a series detail screen, and keeps at most one
 * row open through the fragment's shared expandedChapterView field. A click on the open row
 * collapses it. A click on any other row first collapses the open one, then grows this row's panel
 * from 1 px to its measured height and hides its play icon. After either path it asks OdeonApi for
 * the chapter's product data, unless the content view is tagged "loaded".
 */
package app.browse.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.api.OdeonApi;

import com.tellemex.odeon.commons.model.OdeonVideoSeriesChapter;

import common.MultiCallback;

public final class ChapterExpandListener
implements View.OnClickListener {
    /**
     * Row view this listener belongs to. It is compared by identity with expandedChapterView to
     * tell the open row from a closed one.
     */
    public final VideoDetailFragment fragment;
    public final View itemView;
    public final OdeonVideoSeriesChapter chapter;

    public ChapterExpandListener(VideoDetailFragment fragment, View itemView, OdeonVideoSeriesChapter chapter) {
        this.fragment = fragment;
        this.itemView = itemView;
        this.chapter = chapter;
    }

    @Override
    public final void onClick(View view) {
        View itemView = this.itemView;
        View content = itemView.findViewById(2131361964);
        VideoDetailFragment fragment = this.fragment;
        View itemContainer = itemView.findViewById(2131361959);
        ImageView itemPlay = (ImageView) itemView.findViewById(2131361961);
        View expandedChapterView = fragment.expandedChapterView;
        if (expandedChapterView == itemView) {
            VideoDetailFragment.collapseView(itemContainer);
            // Making the play icon VISIBLE again undoes the hiding done when the row expanded.
            itemPlay.setVisibility(0);
            fragment.expandedChapterView = null;
        } else {
            // Collapse the chapter that is open before expanding this one.
            if (expandedChapterView != null) {
                VideoDetailFragment.collapseView(expandedChapterView.findViewById(2131361959));
                ((ImageView) fragment.expandedChapterView.findViewById(2131361961)).setVisibility(0);
                fragment.expandedChapterView = null;
            }
            // Measures first, at the row's width, to get the full height to grow to, then starts
            // from 1 px so the animation opens from almost closed.
            itemContainer.measure(View.MeasureSpec.makeMeasureSpec(itemView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int measuredHeight = itemContainer.getMeasuredHeight();
            itemContainer.getLayoutParams().height = 1;
            itemContainer.setVisibility(0);
            Animation animation = new ExpandCollapseAnimation(itemContainer, measuredHeight, 0);
            // Duration in ms is twice the height in dp: 300 px at density 2.0 gives 300 * 2 / 2.0
            // = 300 ms, so taller panels open more slowly.
            animation.setDuration((int) (measuredHeight * 2
                    / itemContainer.getContext().getResources().getDisplayMetrics().density));
            itemContainer.startAnimation(animation);
            itemPlay.setVisibility(8);
            fragment.expandedChapterView = itemView;
        }
        String tag = (String) ((ViewGroup) content).getTag();
        // A missing tag or any tag other than "loaded" starts a fetch, so every click fetches
        // again until the content view carries that tag.
        if (tag == null || !tag.equals("loaded")) {
            String source = fragment.details.getSource();
            String chapterSid = this.chapter.getChapterSid();
            MultiCallback callback = new MultiCallback(3, this, content);
            OdeonApi.fetchProduct(source, chapterSid, callback);
        }
    }
}
