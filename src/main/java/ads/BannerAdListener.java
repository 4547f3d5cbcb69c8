/*
 * MAX banner listener bound to one LoadedAd. A click sends an event with the ad's unit id,
 * location, type and the network that served it.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;
import app.storage.EventTracker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.example.myapplication.bean.MediationInfo;

public final class BannerAdListener implements MaxAdViewAdListener {
    /**
     * Read on each click, so the info and location come from the banner that renderInto attached
     * this listener to.
     */
    public final LoadedAd holder;

    public BannerAdListener(LoadedAd loadedAd) {
        this.holder = loadedAd;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        LoadedAd loadedAd = this.holder;
        MediationInfo mediationInfo = loadedAd.info;
        String location = loadedAd.location;
        String networkName = maxAd.getNetworkName();
        // Kotlin null check: a null network name throws NullPointerException instead of reaching
        // the tracker.
        Intrinsics.checkNotNullExpressionValue(networkName, "getNetworkName(...)");
        EventTracker.trackFxEvent(mediationInfo.id, location, mediationInfo.type, networkName);
    }

    /**
     * Only clicks produce an event. The collapse, display, expand, hide and load callbacks do
     * nothing beyond their null checks.
     */
    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        Intrinsics.checkNotNullParameter(str, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
    }
}
