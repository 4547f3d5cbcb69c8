// Stands in for AppCompat's AppLocalesStorageHelper (renamed in copied AppCompat code): the stored app
// language, here the one the app keeps itself.
package app.localestore;

import android.content.Context;

import app.util.LocaleResolver;

public final class LocaleStore {
    public static String readLocales(Context context) {
        return LocaleResolver.resolveLocale(context).toLanguageTag();
    }
}
