// Stands in for an internal class of the AppLovin MAX SDK (obfuscated name), named by copied SDK code the
// app never runs; the stand-in SDK has no such step, so its members do nothing.
package com.applovin.impl;

import org.json.JSONObject;

public final class z1_2 {
    public static void a(z1_2 self, String name, y1 task, JSONObject json) {
    }
}
