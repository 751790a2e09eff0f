/*
 * Shifts the banner pager inside the home list's first row by half of that row's top offset, so
 * the banner lags behind the row as it moves up.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tellemex.odeon.mobile.R;

public final class HeaderParallaxListener extends RecyclerView.OnScrollListener {
    @Override
    public void a(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        View header = recyclerView.getChildAt(0);
        if (header != null) {
            RecyclerView.ViewHolder holder = RecyclerView.M(header);
            if (holder != null) {
                // position stays -1 when holder.r is null, which skips the shift.
                int position = -1;
                RecyclerView parent = holder.r;
                if (parent != null) {
                    position = parent.J(holder);
                }
                if (position == 0) {
                    ViewPager banner = (ViewPager) header.findViewById(R.id.pager);
                    if (banner != null) {
                        // A header top of -200 px gives a translationY of 100, so the banner moves
                        // up at half the row's speed.
                        banner.setTranslationY(-header.getTop() / 2.0f);
                    }
                }
            }
        }
    }
}
