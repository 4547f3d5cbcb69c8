// Stand-in for an internal type of zhpan BannerViewPager (BannerUtils) that app/ui/callbacks/PageChangeDispatcher
// names; only the members it calls.
package app.banner;

public final class PositionUtils {
    private PositionUtils() {
    }

    /** The page of the data list that a (looped) pager position shows. */
    public static int toRealPosition(int position, int pageSize) {
        return pageSize == 0 ? 0 : (position + pageSize) % pageSize;
    }
}
