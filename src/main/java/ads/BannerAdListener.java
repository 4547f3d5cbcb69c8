package ads;

import app.collections.KotlinIntrinsics;
import app.storage.EventTracker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.example.myapplication.bean.MediationInfo;

/**
 * Banner listener that only reports clicks. Every other callback only checks that its arguments
 * are non-null and does nothing else.
 */
public final class BannerAdListener implements MaxAdViewAdListener {
    public final LoadedAd holder;

    public BannerAdListener(LoadedAd loadedAd) {
        this.holder = loadedAd;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        KotlinIntrinsics.checkNotNullParameter(maxAd, "p0");
        LoadedAd loadedAd = this.holder;
        MediationInfo mediationInfo = loadedAd.info;
        String location = loadedAd.location;
        String networkName = maxAd.getNetworkName();
        KotlinIntrinsics.checkNotNullExpressionValue(networkName, "getNetworkName(...)");
        // Each click event carries the unit id, the location the ad was loaded for, its type and
        // the network that served it.
        EventTracker.trackFxEvent(mediationInfo.id, location, mediationInfo.type, networkName);
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        KotlinIntrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        KotlinIntrinsics.checkNotNullParameter(maxAd, "p0");
        KotlinIntrinsics.checkNotNullParameter(maxError, "p1");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        KotlinIntrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        KotlinIntrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        KotlinIntrinsics.checkNotNullParameter(maxAd, "p0");
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        KotlinIntrinsics.checkNotNullParameter(str, "p0");
        KotlinIntrinsics.checkNotNullParameter(maxError, "p1");
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        KotlinIntrinsics.checkNotNullParameter(maxAd, "p0");
    }
}
