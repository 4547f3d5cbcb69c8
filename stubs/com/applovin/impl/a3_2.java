// Stands in for an internal class of the AppLovin MAX SDK (obfuscated name), named by copied SDK code the
// app never runs; the stand-in SDK has no such step, so its members do nothing.
package com.applovin.impl;

public final class a3_2 {
    public static Object h(v4_2 value) {
        return null;
    }
}
