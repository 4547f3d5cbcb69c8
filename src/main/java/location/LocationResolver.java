package location;

import android.app.Activity;

import ads.LocationType;
import base.BaseKeyframeValue;

import com.example.myapplication.ui.LoadingActivity;
import com.example.myapplication.ui.MainActivity;

/**
 * The ad location of a screen: in-screen ads are a banner on the home screen and a native ad
 * elsewhere; full-screen ads are the splash ad (START at a cold start, CONNECT on a return to the
 * app) or an interstitial after an action (EXTRA).
 */
public final class LocationResolver {
    private LocationResolver() {
    }

    public static String resolve(boolean inScreen, Activity activity) {
        if (inScreen) {
            return (activity instanceof MainActivity ? LocationType.HOMEBAN : LocationType.HOME).tag;
        }
        if (!(activity instanceof LoadingActivity)) {
            return LocationType.EXTRA.tag;
        }
        LocationType splash = BaseKeyframeValue.pending ? LocationType.CONNECT : LocationType.START;
        BaseKeyframeValue.pending = false;
        return splash.tag;
    }
}
