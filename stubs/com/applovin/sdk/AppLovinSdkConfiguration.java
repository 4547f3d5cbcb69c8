// Stands in for com.applovin.sdk.AppLovinSdkConfiguration (AppLovin MAX SDK): what initialisation hands its
// listener; nobody reads it.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
