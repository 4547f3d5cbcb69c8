// Stands in for a Google Mobile Ads internal (obfuscated name): the banner ad manager builder; this host has no remote ad manager to build.
package w3;

import android.content.Context;
import com.google.android.gms.internal.ads.Da;

public final class g_2 {
    public g_2(Object creator, Context context, Y0_2 size, String adUnitId, Da correlator) {
    }

    public Object d(Context context, boolean remote) {
        return null;
    }
}
