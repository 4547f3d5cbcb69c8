package prefs;

import android.content.SharedPreferences;

/** The keep-alive framework's preferences, once opened; reads give 0 or "" before that. */
public final class PrefsHolder {
    public static SharedPreferences prefs;

    private PrefsHolder() {
    }

    public static long getLong(String key) {
        return prefs == null ? 0L : prefs.getLong(key, 0L);
    }

    public static String getString(String key) {
        return prefs == null ? "" : prefs.getString(key, "");
    }
}
