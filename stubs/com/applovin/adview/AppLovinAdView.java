// Stands in for com.applovin.adview.AppLovinAdView (AppLovin MAX SDK): only its type is named.
package com.applovin.adview;

public class AppLovinAdView {
}
