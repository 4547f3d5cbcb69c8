// Stands in for the log-event task of Firebase Analytics (Play services measurement internal, obfuscated
// name): writes the event name and parameters to the log.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class e0_2 implements Runnable {
    private final String name;
    private final Bundle params;

    public e0_2(l0 client, String origin, String name, Bundle params, boolean fromApp) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i("FirebaseAnalytics", "logEvent " + name + " " + params);
    }
}
