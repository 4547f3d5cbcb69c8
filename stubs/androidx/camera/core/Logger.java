// Stand-in for an internal type of CameraX (Logger) that app.callbacks.TaskRunnable names; only the members
// it calls.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
