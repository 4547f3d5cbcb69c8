// Stands in for com.applovin.mediation.nativeAds.MaxNativeAd (AppLovin MAX SDK): the placeholder native ad a
// stand-in MaxNativeAdLoader fills; it is also the MaxAd the loader reports.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public class MaxNativeAd extends MaxAd {
    final MaxNativeAdLoader loader;

    MaxNativeAd(MaxNativeAdLoader loader) {
        this.loader = loader;
    }
}
