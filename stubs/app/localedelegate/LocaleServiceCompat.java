// Stands in for AppCompat's LocaleManager helpers (renamed in copied AppCompat code): the app locales
// of the platform's LocaleManager (API 33+).
package app.localedelegate;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class LocaleServiceCompat {
    public static LocaleList getLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
