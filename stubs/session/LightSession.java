// Stands in for the keep-alive framework's session switch (com.example.light, not served): the app tells it
// whether a session of its own is running; the stand-in keeps no service alive and only writes the log.
package session;

import android.util.Log;

public final class LightSession {
    private LightSession() {
    }

    public static void setActive(boolean active) {
        Log.d("LightSession", "active " + active);
    }
}
