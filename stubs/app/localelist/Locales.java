// Stands in for androidx.core.os.LocaleListCompat (renamed in copied AppCompat code): a locale list
// over the platform's.
package app.localelist;

import android.os.LocaleList;

public final class Locales {
    public static final Locales EMPTY = new Locales(new PlatformLocales(LocaleList.getEmptyLocaleList()));
    public final PlatformLocales impl;

    public Locales(PlatformLocales impl) {
        this.impl = impl;
    }
}
