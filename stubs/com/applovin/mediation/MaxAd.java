// Stands in for com.applovin.mediation.MaxAd (AppLovin MAX SDK): the placeholder ad each stand-in load
// fills, served by no network and paying nothing.
package com.applovin.mediation;

public class MaxAd {
    public String getNetworkName() {
        return "Placeholder";
    }

    public double getRevenue() {
        return 0;
    }
}
