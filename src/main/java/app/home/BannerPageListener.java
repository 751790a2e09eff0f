/*
 * b passes the banner at the given index to HomeAdapter.showBannerTitle, which keeps the home
 * header's title in step with the banner pager.
 */
package app.home;

import androidx.viewpager.widget.ViewPager;
import com.tellemex.odeon.commons.model.OdeonBanner;

public final class BannerPageListener implements ViewPager.OnPageChangeListener {
    public final HomeAdapter owner;

    public BannerPageListener(HomeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void c(float v, int i, int i1) {

    }

    @Override
    public void b(int i) {
        // Index i must be valid in owner.home's banners, and the header must already be bound so
        // that owner.titleView is set.
        OdeonBanner banner = owner.home.getBanners().get(i);
        owner.showBannerTitle(banner);
    }

    @Override
    public void a(int i) {

    }
}
