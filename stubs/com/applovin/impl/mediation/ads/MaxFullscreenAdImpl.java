// Stands in for com.applovin.impl.mediation.ads.MaxFullscreenAdImpl (AppLovin MAX SDK): loads and shows the
// full-screen placeholder ad for MaxInterstitialAd and MaxAppOpenAd. Callbacks run on the main looper;
// MaxError.failNextLoad makes the next load fail.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.mediation.d_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Simulates ad loading and showing, unlike the AppLovin SDK, which fetches ads from ad networks:
 * each load posts either a placeholder ad or the queued error, and each show uses up that ad once
 * through the placeholder activity.
 */
public class MaxFullscreenAdImpl {
    private final String adUnitId;
    private final Context context;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd ad;

    public MaxFullscreenAdImpl(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        AppLovinSdkUtils.runOnUiThreadDelayed(() -> {
            MaxError error = MaxError.forNextLoad();
            if (error == null) {
                ad = new MaxAd();
            }
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onAdLoadFailed(adUnitId, error);
            } else {
                listener.onAdLoaded(ad);
            }
        }, 0);
    }

    /** Shows the loaded ad once, from the activity or, without one, from the constructor's context. */
    public void showAd(Activity activity) {
        MaxAd shown = ad;
        ad = null;
        if (shown == null) {
            MaxAd none = new MaxAd();
            post(() -> listener.onAdDisplayFailed(none, new MaxError("Ad not ready")));
            return;
        }
        AppLovinFullscreenActivity.show(activity != null ? activity : context, () -> post(() -> listener.onAdHidden(shown)));
        post(() -> listener.onAdDisplayed(shown));
        AppLovinSdkUtils.runOnUiThreadDelayed(() -> {
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(shown);
            }
        }, 0);
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        ad = null;
    }

    private void post(Runnable call) {
        AppLovinSdkUtils.runOnUiThreadDelayed(() -> {
            if (listener != null) {
                call.run();
            }
        }, 0);
    }

    /**
     * Placement and custom data are ignored here, while the AppLovin SDK records them with the
     * shown ad.
     */
    public static void c(MaxFullscreenAdImpl impl, String placement, String customData, Activity activity) {
        impl.showAd(activity);
    }

    public static void j(MaxFullscreenAdImpl impl, Activity activity, Context context, d_2.b_2 showListener) {
        impl.showAd(activity);
    }
}
