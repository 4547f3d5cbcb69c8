// Stands in for com.applovin.mediation.ads.MaxAppOpenAd (AppLovin MAX SDK): a full-screen placeholder ad
// (see MaxFullscreenAdImpl), shown from the context it was made with.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxAppOpenAd {
    private final MaxFullscreenAdImpl impl;

    public MaxAppOpenAd(String adUnitId, Context context) {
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

    public void showAd() {
        impl.showAd(null);
    }

    public void destroy() {
        impl.destroy();
    }
}
