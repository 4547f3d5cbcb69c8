// Stands in for the measurement client of Firebase Analytics (Play services measurement internal,
// obfuscated name): runs each queued task at once.
package com.google.android.gms.internal.measurement;

public final class l0 {
    public void b(Runnable task) {
        task.run();
    }
}
