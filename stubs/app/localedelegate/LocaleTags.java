// Stands in for AppCompat's locale-tag parsing (renamed in copied AppCompat code).
package app.localedelegate;

import android.os.LocaleList;

public final class LocaleTags {
    public static LocaleList forTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
