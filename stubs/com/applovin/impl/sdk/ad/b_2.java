// Stands in for an internal class of the AppLovin MAX SDK (obfuscated name), named by copied SDK code the
// app never runs; the stand-in SDK has no such step, so its members do nothing.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.v4_2;

public final class b_2 {
    public static Object z(d_2 self, v4_2 value) {
        return null;
    }
}
