// Stands in for com.applovin.mediation.MaxAdViewAdListener (AppLovin MAX SDK).
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
