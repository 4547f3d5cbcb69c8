// Stand-in for an internal type of Firebase and Material (their platform and theme helpers) that
// app.heartbeat.HeartbeatController and app.style.StyleAttributes name; only the members they call.
package app.platform;

import android.content.Context;
import android.os.UserManager;
import android.util.TypedValue;

public final class PlatformUtils {
    public static boolean isUserUnlocked(Context context) {
        // Calls UserManager at every API level, whereas AndroidX UserManagerCompat answers true
        // below API 24.
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    /** The theme's boolean attribute, or fallback when the theme has no boolean under it. */
    public static boolean resolveBoolean(Context context, int attr, boolean fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return fallback;
    }
}
