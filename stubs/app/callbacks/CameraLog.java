// Stand-in for an internal type of CameraX (its logger) that app.callbacks.TaskRunnable names; only the members
// it calls.
package app.callbacks;

import android.util.Log;

public final class CameraLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
