// Stand-in for an internal type of Firebase Messaging (its wake-lock holder) that app.callbacks.DispatchCallback names; only the members it calls.
package messaging;

import android.content.Intent;

public class WakeLockHelper {
    /**
     * Releases nothing here, whereas Firebase Messaging releases the wake lock held for intent.
     */
    public static void release(Intent intent) {
    }
}
