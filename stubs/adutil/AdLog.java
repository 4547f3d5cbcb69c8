// Stand-in for an internal type of Google Mobile Ads (its logger) that overlay/CloseButtonLayout names; only the
// members it calls.
package adutil;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }
}
