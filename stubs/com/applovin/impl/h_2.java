// Stands in for an internal class of the AppLovin MAX SDK (obfuscated name), named by copied SDK code the
// app never runs; the stand-in SDK has no such step, so its members do nothing.
package com.applovin.impl;

public final class h_2 {
    public static void a(h_2 self, b_2 listener, String first, String second) {
    }

    public interface b_2 {
    }
}
