// Stand-in for an internal type of Google Mobile Ads (renamed; its runtime singleton) that app/ads/ClickHandler
// reads: adsConfig, none here.
package app.ads;

import adclient.AdsConfig;

public final class AdsRegistry {
    public static final AdsRegistry instance = new AdsRegistry();

    public AdsConfig adsConfig;
}
