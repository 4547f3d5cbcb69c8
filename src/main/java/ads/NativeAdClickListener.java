/*
 * Native ad listener that sends a click event with the unit id, location, type and serving network
 * of its NativeAd.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;
import app.storage.EventTracker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.example.myapplication.bean.MediationInfo;

public final class NativeAdClickListener extends MaxNativeAdListener {
    public final NativeAd holder;

    public NativeAdClickListener(NativeAd nativeAd) {
        this.holder = nativeAd;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        // The superclass handler runs before the event is tracked. A null network name throws
        // before the tracker is reached.
        super.onNativeAdClicked(maxAd);
        NativeAd nativeAd = this.holder;
        MediationInfo mediationInfo = nativeAd.info;
        String location = nativeAd.location;
        String networkName = maxAd.getNetworkName();
        Intrinsics.checkNotNullExpressionValue(networkName, "getNetworkName(...)");
        EventTracker.trackFxEvent(mediationInfo.id, location, mediationInfo.type, networkName);
    }
}
