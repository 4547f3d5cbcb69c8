// Stands in for an internal class of the AppLovin MAX SDK (obfuscated name), named by copied SDK code the
// app never runs; the stand-in SDK has no such step, so its members do nothing.
package com.applovin.impl;

import android.app.Activity;

import com.applovin.impl.adview.a_2;

public final class a1_2 {
    public static void b(a1_2 self, a_2 adView, Activity activity, String placement) {
    }
}
