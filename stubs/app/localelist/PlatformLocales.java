// Stands in for LocaleListCompat's platform wrapper (renamed in copied AndroidX Core code).
package app.localelist;

import android.os.LocaleList;

public final class PlatformLocales {
    public final LocaleList list;

    public PlatformLocales(LocaleList list) {
        this.list = list;
    }
}
