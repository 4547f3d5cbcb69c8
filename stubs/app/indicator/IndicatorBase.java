// Stand-in for an internal type of zhpan BannerViewPager (its indicator interface) that
// app/ui/callbacks/PageChangeDispatcher names; it calls no members.
package app.indicator;

public interface IndicatorBase {
}
