// Stand-in for an internal type of Firebase datatransport (its logging) that app.callbacks.DispatchCallback names; only the members it calls.
package logging;

import android.util.Log;

public class TransportLog {
    public static void debug(Object arg, String tag, String format) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e("TRuntime." + tag, message, e);
    }
}
