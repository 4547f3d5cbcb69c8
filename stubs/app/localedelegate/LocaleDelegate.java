// Stands in for androidx.appcompat.app.AppCompatDelegate (renamed in copied AppCompat code): the live
// delegates and the app locales asked for, read by the copied locale migration the app never runs.
package app.localedelegate;

import androidx.collection.ArraySet;
import androidx.core.os.LocaleListCompat;

public abstract class LocaleDelegate {
    public static final ArraySet<Object> delegates = new ArraySet<>();
    public static LocaleListCompat requestedLocales;
    public static boolean localesSynced;
}
