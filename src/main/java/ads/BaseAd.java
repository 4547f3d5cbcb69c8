/*
 * Common base for a loaded ad. It keeps the MediationInfo, the location the ad was loaded for, and
 * an expiry time that AdManager.loadLocations compares with the clock. Subclasses implement
 * destroy and may override show and renderInto. trackShow records a show for open and interstitial
 * types and sets AdShowController.blocked.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;
import app.storage.EventTracker;

import com.example.myapplication.bean.MediationInfo;

public abstract class BaseAd {
    public final long expireTime;
    /**
     * Set by AdShowController.showAd just before show. While it is null, trackShow does nothing.
     */
    public AdShowController controller;
    public final MediationInfo info;
    public final String location;

    /**
     * The ad argument is not stored here; subclasses keep their own reference to it.
     */
    public BaseAd(MediationInfo mediationInfo, String location, Object ad) {
        Intrinsics.checkNotNullParameter(location, "location");
        this.info = mediationInfo;
        this.location = location;
        long currentTimeMillis = System.currentTimeMillis();
        // The loaded ad counts as fresh for one hour
        this.expireTime = TimeUnit.HOURS.toMillis(1) + currentTimeMillis;
    }

    public abstract void destroy();

    public final void trackShow() {
        AdShowController adShowController = this.controller;
        if (adShowController == null) {
            return;
        }
        // Blocks every later showAd call, across all controllers.
        AdShowController.blocked = true;
        MediationInfo mediationInfo = this.info;
        String type = mediationInfo.type;
        // The nav and ban types, and any other type, still set blocked but send no event.
        String event = null;
        if (Intrinsics.areEqual(type, "open")) {
            event = "open_ad_show";
        } else if (Intrinsics.areEqual(type, "int")) {
            event = "int_ad_show";
        }
        if (event != null) {
            EventTracker.trackFirebaseEvent(event, null);
        }
    }

    public void show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void renderInto(ViewGroup viewGroup) {
    }
}
