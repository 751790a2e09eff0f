/*
 * Handles clicks in the drawer, with mode choosing the action. Mode 0 opens or closes the slider
 * in the drawer layout, or calls navigateBack on the activity when accessCheck and the header are
 * set and the header's hasDrawer is false. Any other mode handles a click on a drawer item view.
 * An item that is selectable or has no NavItem tag becomes the only selected view, and the select
 * helper collapses. The state's itemListener is then told of the click, and the drawer closes when
 * there is no listener or the listener returns false.
 */
package app.carousel;

import android.view.View;
import android.widget.LinearLayout;

import app.ui2.MainActivityRef;

import navitems.NavItem;

/**
 * Click listener para items seleccionables en el carousel.
 */
public final class SelectClickListener implements android.view.View.OnClickListener {

    public final int mode;

    public final ControllerState state;

    public SelectClickListener(ControllerState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MainActivityRef mainActivityRef = this.state.accessCheck;
                // The drawer toggles when there is no accessCheck, no header, or an enabled
                // header. Otherwise the activity goes back one screen.
                if (mainActivityRef == null || this.state.header == null || this.state.header.hasDrawer) {
                    // The same click closes an open slider and opens a closed one.
                    if (this.state.drawerLayout.isOpen(this.state.slider)) {
                        this.state.drawerLayout.close(this.state.slider);
                        return;
                    } else {
                        this.state.drawerLayout.open(this.state.slider);
                        return;
                    }
                }
                // Acceso restringido
                mainActivityRef.activity.navigateBack();
                return;

            default:
                NavItem navItem = (NavItem) view.getTag(2131362255);
                Boolean bool = Boolean.TRUE;

                // A non-selectable item skips the visual selection but still reaches the item
                // listener.
                if (navItem == null || navItem.selectable) {
                    this.state.clearSelection();
                    view.setActivated(true);
                    view.setSelected(true);

                    this.state.getAdapter().selectHelper.collapse();

                    if (this.state.stickyFooter != null && (this.state.stickyFooter instanceof LinearLayout)) {
                        LinearLayout linearLayout = (LinearLayout) this.state.stickyFooter;
                        int i2 = 0;
                        while (i2 < linearLayout.getChildCount()) {
                            if (linearLayout.getChildAt(i2) == view) {
                                break;
                            }
                            i2++;
                        }
                    }
                }

                if (bool != null) {
                    boolean handled = false;
                    if (bool.booleanValue()) {
                        if (this.state.itemListener != null) {
                            handled = this.state.itemListener.onItemSelected(view, navItem);
                        }
                    }
                    if (!handled) {
                        this.state.closeDrawer();
                    }
                }
                return;
        }
    }
}
