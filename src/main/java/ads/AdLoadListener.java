/*
 * Turns the ad SDK's listener callbacks into calls on one LoadCallback. AdKind creates one for
 * each load and registers it as the listener for open, interstitial and banner ads and as the
 * native listener for native ads. Both paths therefore end in the same onAdLoaded and onLoadFailed
 * calls.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Acts as both the native-ad listener and the view listener, but forwards only load success and
 * failure. Display, click and expand events are ignored.
 */
public final class AdLoadListener extends MaxNativeAdListener implements MaxAdViewAdListener {
    /**
     * Set once in the constructor; every event that is passed on goes here.
     */
    public final LoadCallback callback;

    public AdLoadListener(LoadCallback loadCallback) {
        this.callback = loadCallback;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        // Each no-op still throws if the SDK passes a null argument.
        Intrinsics.checkNotNullParameter(maxAd, "p0");
    }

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
        // The ad unit id in str is checked but not passed on; only the error reaches the callback.
        Intrinsics.checkNotNullParameter(str, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
        this.callback.onLoadFailed(maxError);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "p0");
        this.callback.onAdLoaded(maxAd);
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
        Intrinsics.checkNotNullParameter(str, "p0");
        Intrinsics.checkNotNullParameter(maxError, "p1");
        // The base handler runs first and then the failure is forwarded. The same callback gets
        // failures from both the view path and the native path.
        super.onNativeAdLoadFailed(str, maxError);
        this.callback.onLoadFailed(maxError);
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // Only the ad is null-checked. The rendered view may be null, and it is not used here.
        Intrinsics.checkNotNullParameter(maxAd, "p1");
        // The base class call comes first here too; then only the ad, not the view, goes to the
        // callback.
        super.onNativeAdLoaded(maxNativeAdView, maxAd);
        this.callback.onAdLoaded(maxAd);
    }
}
