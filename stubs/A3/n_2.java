// Stands in for a Google Mobile Ads internal (obfuscated name): the ads logger.
package A3;

import android.util.Log;

public final class n_2 {
    private static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message, Throwable th) {
        Log.e(TAG, message, th);
    }

    public static void warn(String message, Throwable th) {
        Log.w(TAG, message, th);
    }
}
