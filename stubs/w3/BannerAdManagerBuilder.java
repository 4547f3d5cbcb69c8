// Stands in for a Google Mobile Ads internal: the banner ad manager builder; this host has no remote ad manager to build.
package w3;

import android.content.Context;
import com.google.android.gms.internal.ads.Da;

public final class BannerAdManagerBuilder {
    public BannerAdManagerBuilder(Object creator, Context context, AdSizeParcel size, String adUnitId, Da correlator) {
    }

    public Object d(Context context, boolean remote) {
        return null;
    }
}
