// Stands in for com.adjust.sdk.AdjustInstance (Adjust SDK): a(Context) is an internal step named by copied
// SDK code the app never runs; the stand-in has nothing to do there.
package com.adjust.sdk;

import android.content.Context;

public final class AdjustInstance {
    public static void a(Context context) {
    }
}
