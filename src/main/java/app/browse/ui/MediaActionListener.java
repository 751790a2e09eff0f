/*
 * Sends one of two requests for the shown video when an icon is tapped. Kind 0, the complete icon
 * in bindDetails, calls OdeonApi.recordView; any other kind, the my-room icon, calls
 * OdeonApi.fetchAmisala. Both use the stored source and sid, and each response handler receives
 * this listener along with the fragment and icon kept in its fields.
 */
package app.browse.ui;

import android.view.View;
import android.widget.ImageView;

import app.api.OdeonApi;
import app.library.version.MultiPurposeHandler;
import app.media.TypedHolder;

public final class MediaActionListener
implements View.OnClickListener {
    public final int kind;
    public final VideoDetailFragment fragment;
    public final String source;
    public final String sid;
    public final ImageView imageView;

    public MediaActionListener(VideoDetailFragment fragment, String source, String sid, ImageView imageView, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.source = source;
        this.sid = sid;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TypedHolder typedHolder = new TypedHolder(this, 11);
                OdeonApi.recordView(this.source, this.sid, typedHolder);
                return;
            }
            default: {
                MultiPurposeHandler multiPurposeHandler = new MultiPurposeHandler(this, 13);
                OdeonApi.fetchAmisala(this.source, this.sid, multiPurposeHandler);
                return;
            }
        }
    }
}
