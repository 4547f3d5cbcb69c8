// Stands in for com.applovin.mediation.nativeAds.MaxNativeAdLoader (AppLovin MAX SDK): fills each load with
// a placeholder native ad and renders it into a MaxNativeAdView. Callbacks run on the main looper;
// MaxError.failNextLoad makes the next load fail.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;

public class MaxNativeAdLoader {
    private final String adUnitId;
    MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    /**
     * Every call fills after a main-looper post and makes no request, whereas the MAX SDK fetches
     * the native ad from its servers.
     */
    public void loadAd() {
        AppLovinSdkUtils.runOnUiThreadDelayed(() -> {
            if (listener == null) {
                return;
            }
            MaxError error = MaxError.forNextLoad();
            if (error != null) {
                listener.onNativeAdLoadFailed(adUnitId, error);
            } else {
                listener.onNativeAdLoaded(null, new MaxNativeAd(this));
            }
        }, 0);
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        view.render((MaxNativeAd) ad);
        AppLovinSdkUtils.runOnUiThreadDelayed(() -> {
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        }, 0);
        return true;
    }

    /** The placeholder holds nothing to release. */
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
