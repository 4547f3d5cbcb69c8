// Stands in for com.applovin.adview.AppLovinAdViewEventListener (AppLovin MAX SDK): only its type is named.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
