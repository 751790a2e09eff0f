// Stand-in for AndroidX's FragmentStatePagerAdapter: each page is a fragment shown inside the pager.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class FragmentStatePagerAdapter {
    public final FragmentManager manager;

    public FragmentStatePagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public final Fragment instantiateItem(ViewGroup container, int position) {
        // Calls getItem every time; the library reuses a fragment it holds and restores its saved
        // state.
        Fragment fragment = getItem(position);
        fragment.container = container;
        fragment.containerId = container.getId();
        manager.add(fragment);
        return fragment;
    }

    public final void destroyItem(Fragment fragment) {
        manager.remove(fragment, false);
    }
}
