// Stand-in for AndroidX's ViewPager.OnPageChangeListener.
package e2;

public interface e {
    // onPageScrollStateChanged
    void a(int state);

    // onPageSelected
    void b(int position);

    // onPageScrolled
    void c(float positionOffset, int position, int positionOffsetPixels);
}
