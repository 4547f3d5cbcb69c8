// Stands in for a Google Mobile Ads internal (obfuscated name): the ad request parcel factory.
package w3;

import android.content.Context;

public final class X0_2 {
    public static final X0_2 a = new X0_2();

    /** The request is the parcel: there is no remote side to serialise it for. */
    public Object a(Context context, z0 request) {
        return request;
    }
}
