package core;

import android.content.Context;

import java.util.Locale;

/** The app's language state: the locale last chosen or taken from the system. */
public final class AppStateUtil {
    public static Locale locale;

    private AppStateUtil() {
    }

    /** True while no language is saved in "language_setting": the app shows the system's. */
    public static boolean followsSystemLocale(Context context) {
        String language = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE).getString("key_language", "");
        return language == null || language.isEmpty();
    }
}
