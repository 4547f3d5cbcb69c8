package location;

import android.app.Activity;

import ads.LocationType;
import base.BaseAdHelper;

/**
 * The ad location of a screen. Every screen shows its in-screen ad from the home banner location;
 * the full-screen ad of the splash is START at a cold start and CONNECT on a return to the app.
 */
public final class LocationResolver {
    private LocationResolver() {
    }

    public static String resolve(boolean inScreen, Activity activity) {
        if (inScreen) {
            return LocationType.HOMEBAN.tag;
        }
        LocationType splash = BaseAdHelper.pending ? LocationType.CONNECT : LocationType.START;
        BaseAdHelper.pending = false;
        return splash.tag;
    }
}
