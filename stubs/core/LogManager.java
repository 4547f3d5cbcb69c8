// Stand-in for WorkManager's Logger that lifecycle.DispatchingReceiver names; only the members it calls.
package core;

import android.util.Log;

public final class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    public static LogManager get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Always logs; WorkManager's logger skips debug lines unless its level is set to debug,
        // the default being INFO.
        Log.d(tag, message);
    }
}
