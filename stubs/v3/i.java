// Stands in for a Google Mobile Ads internal (obfuscated name): the ads runtime singleton B, with its clock j and exception reporter g.
package v3;

import android.util.Log;

public final class i {
    public static final i B = new i();

    public final Object j = new Object();
    public final Reporter g = new Reporter();

    public static final class Reporter {
        public void h(String where, Throwable th) {
            Log.w("Ads", where, th);
        }
    }
}
