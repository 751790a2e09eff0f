package app.home;

import R1.c0_2;

import android.view.View;

/**
 * Plain holder shared by every home row type; views are looked up on each bind.
 */
public final class HomeViewHolder extends c0_2 {
    public HomeViewHolder(View itemView) {
        super(itemView);
    }
}
