// Stands in for com.applovin.mediation.ads.MaxInterstitialAd (AppLovin MAX SDK): a full-screen placeholder
// ad (see MaxFullscreenAdImpl).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private final MaxFullscreenAdImpl impl;

    public MaxInterstitialAd(String adUnitId, Context context) {
        impl = new MaxFullscreenAdImpl(adUnitId, context);
    }

    public void setListener(MaxAdListener listener) {
        impl.setListener(listener);
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        impl.setRevenueListener(listener);
    }

    public void loadAd() {
        impl.loadAd();
    }

    public void showAd(Activity activity) {
        impl.showAd(activity);
    }

    public void destroy() {
        impl.destroy();
    }
}
