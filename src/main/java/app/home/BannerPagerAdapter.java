/*
 * Supplies one BannerFragment per banner to a ViewPager. The banner list is set from outside
 * before the pager asks for a count.
 */
package app.home;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;

import com.tellemex.odeon.commons.model.OdeonBanner;

import java.util.List;

import app.browse.ui.BannerFragment;

public final class BannerPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Raw list of OdeonBanner elements. Until it is set, getCount and getItem throw a
     * NullPointerException.
     */
    public List banners;

    public BannerPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Fragment getItem(int i) {
        OdeonBanner banner = (OdeonBanner) banners.get(i);
        // A new fragment is built on every call and is given its banner through a field.
        BannerFragment fragment = new BannerFragment();
        fragment.banner = banner;
        return fragment;
    }
}
