// Stands in for a Google Mobile Ads internal (obfuscated name): the ads logger.
package A3;

import android.util.Log;

public final class n_2 {
    private static final String TAG = "Ads";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void g(String message, Throwable th) {
        Log.e(TAG, message, th);
    }

    public static void k(String message, Throwable th) {
        Log.w(TAG, message, th);
    }
}
