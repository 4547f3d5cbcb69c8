// Stand-in for an internal type of Firebase (its platform helpers) that app.heartbeat.HeartbeatController names;
// only the members it calls.
package app.platform;

import android.content.Context;
import android.os.UserManager;

public final class PlatformUtils {
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
