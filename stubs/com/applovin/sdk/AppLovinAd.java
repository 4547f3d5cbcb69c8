// Stands in for com.applovin.sdk.AppLovinAd (AppLovin MAX SDK): only its type is named.
package com.applovin.sdk;

public interface AppLovinAd {
}
