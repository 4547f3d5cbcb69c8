// Stands in for a Google Mobile Ads internal: the ad request parcel factory.
package w3;

import android.content.Context;

public final class AdRequestParcelFactory {
    public static final AdRequestParcelFactory a = new AdRequestParcelFactory();

    /** The request is the parcel: there is no remote side to serialise it for. */
    public Object a(Context context, z0 request) {
        return request;
    }
}
