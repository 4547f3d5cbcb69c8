// Stands in for a Google Mobile Ads internal (obfuscated name): the search ad manager builder; this host has no remote ad manager to build.
package w3;

import android.content.Context;

public final class i {
    public i(Object creator, Context context, AdSizeParcel size, String adUnitId) {
    }

    public Object d(Context context, boolean remote) {
        return null;
    }
}
