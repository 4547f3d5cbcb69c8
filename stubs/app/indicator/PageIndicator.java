// Stand-in for an internal type of zhpan BannerViewPager (its indicator view) that
// app/ui/callbacks/PageChangeDispatcher names; only the members it calls.
package app.indicator;

public interface PageIndicator extends IndicatorBase {
    void onPageScrolled(int position, float offset, int pixels);

    void onPageSelected(int position);
}
