package app.browse.ui;

import android.view.View;
import android.widget.ImageView;

import app.api.OdeonApi;
import app.library.version.MultiPurposeHandler;
import app.media.TypedHolder;

/**
 * The two action icons of the rental screen. Kind 0 (the watched icon) calls recordView and kind 1
 * (the my-room icon) calls fetchAmisala; the result handler gets this listener back, to flip the
 * flag of fragment and the picture of imageView.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final TvodRentFragment fragment;
    public final String source;
    public final String sid;
    public final ImageView imageView;

    public ActionClickListener(TvodRentFragment fragment, String source, String sid, ImageView imageView, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.source = source;
        this.sid = sid;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            OdeonApi.recordView(source, sid, new MultiPurposeHandler(this, 11));
        } else {
            OdeonApi.fetchAmisala(source, sid, new TypedHolder(this, 10));
        }
    }
}
