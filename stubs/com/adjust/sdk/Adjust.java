// Stands in for com.adjust.sdk.Adjust (Adjust SDK): attribution calls write to the log and reach no
// server. Without a server no adid is ever assigned, so getAdid's listener is not called.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";

    public static void initSdk(AdjustConfig config) {
        Log.i(TAG, "initSdk " + config.appToken + " " + config.environment + " " + config.logLevel
                + " sendInBackground=" + config.sendInBackground);
    }

    public static void getAdid(OnAdidReadListener listener) {
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i(TAG, "trackEvent " + event);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.i(TAG, "trackAdRevenue " + adRevenue);
    }
}
