// Stands in for an internal class of the AppLovin MAX SDK (obfuscated name), named by copied SDK code the
// app never runs; the stand-in SDK has no such step, so its members do nothing.
package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public final class h2_2 {
    public static void c(h2_2 self, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
    }
}
