// Stands in for androidx.appcompat.app.AppCompatDelegateImpl (renamed in copied AppCompat code): the
// context the delegate was made for.
package app.localedelegate;

import android.content.Context;

public final class LocaleDelegateImpl extends LocaleDelegate {
    public Context context;
}
