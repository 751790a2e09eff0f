// Stand-in for MaterialDrawer's BezelImageView: the account header's profile image view; b() = disableTouchFeedback(false).
package com.mikepenz.materialdrawer.view;

import android.content.Context;
import android.widget.ImageView;

public class BezelImageView extends ImageView {
    public boolean touchFeedback;

    public BezelImageView(Context context) {
        super(context);
    }

    public void b() {
        this.touchFeedback = true;
    }
}
