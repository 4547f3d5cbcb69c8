// Stand-in for an internal type of Firebase Crashlytics (its common utils) that app.callbacks.TaskRunnable names;
// only the members it calls.
package common;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
