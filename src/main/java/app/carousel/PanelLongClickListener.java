/*
 * Handles long presses on carousel images; both modes return false when the holder has no
 * accessCheck, so the press is not consumed. Mode 0 then consumes the press without acting, while
 * other modes consume it only when MainActivity.openProfile accepts the profile tagged on the
 * pressed view.
 */
package app.carousel;

import android.view.View;

import com.tellemex.odeon.mobile.activity.MainActivity;

import navitems.ProfileItem;

public final class PanelLongClickListener implements android.view.View.OnLongClickListener {

    public final int mode;

    public final CarouselHolder holder;

    public PanelLongClickListener(CarouselHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                CarouselHolder holder = this.holder;
                if (holder.accessCheck == null) {
                    return false;
                }
                return true;
            default:
                CarouselHolder holder2 = this.holder;
                if (holder2.accessCheck == null) {
                    return false;
                }
                return MainActivity.openProfile(holder2.accessCheck.activity, (ProfileItem) view.getTag(2131362275));
        }
    }
}
