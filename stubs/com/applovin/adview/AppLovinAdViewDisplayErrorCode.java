// Stands in for com.applovin.adview.AppLovinAdViewDisplayErrorCode (AppLovin MAX SDK): only its type is named.
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
}
