/*
 * Reads the leading locale from a configuration, either a given one or the device's.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Reads locales from configurations. */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    public static Locale getLocale(Configuration configuration) {
        // Index 0 is the top-priority locale in the list.
        return configuration.getLocales().get(0);
    }

    /** The device's locale, whatever the app shows. */
    public static Locale getSystemLocale(Context context) {
        // System resources are used, so a context wrapped with another locale still yields the
        // device's locale.
        return getLocale(Resources.getSystem().getConfiguration());
    }
}
