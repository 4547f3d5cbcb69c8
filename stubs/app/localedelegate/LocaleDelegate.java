// Stands in for androidx.appcompat.app.AppCompatDelegate (renamed in copied AppCompat code): the live
// delegates and the app locales asked for, read by the copied locale migration the app never runs.
package app.localedelegate;

import app.localelist.Locales;
import app.smallset.CompactSet;

public abstract class LocaleDelegate {
    public static final CompactSet delegates = new CompactSet();
    public static Locales requestedLocales;
    public static boolean localesSynced;
}
