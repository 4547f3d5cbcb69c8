// Stands in for com.applovin.sdk.AppLovinMediationProvider (AppLovin MAX SDK).
package com.applovin.sdk;

public final class AppLovinMediationProvider {
    public static final String MAX = "max";
}
