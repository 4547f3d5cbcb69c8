// Stands in for com.applovin.adview.AppLovinFullscreenAdViewObserver (AppLovin MAX SDK): only its type is
// named.
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
