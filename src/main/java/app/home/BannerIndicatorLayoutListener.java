/*
 * Sizes the banner indicator's lines once the indicator has been measured, so that the lines and
 * the gaps between them fill its whole width.
 */
package app.home;

import android.view.ViewTreeObserver;

import com.viewpagerindicator.LinePageIndicator;

public final class BannerIndicatorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LinePageIndicator indicator;
    public final float bannerCount;

    public BannerIndicatorLayoutListener(LinePageIndicator indicator, float bannerCount) {
        this.indicator = indicator;
        this.bannerCount = bannerCount;
    }

    @Override
    public void onGlobalLayout() {
        float gapSize = indicator.getGapWidth();
        // There are n lines and n - 1 gaps sharing the width. For example, width 300, gap 6 and
        // three banners give (300 - 12) / 3 = 96 per line.
        indicator.setLineWidth((indicator.getMeasuredWidth() - (bannerCount - 1) * gapSize) / bannerCount);
        indicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
