// Stands in for a Google Mobile Ads internal: the ad size parcel.
package w3;

import android.content.Context;

public final class AdSizeParcel {
    public String a;
    public boolean j;

    /**
     * Keeps only format; the real parcel stores all.
     */
    public AdSizeParcel(String format, int width, int height, boolean native_, int widthPixels, int heightPixels, AdSizeParcel[] sizes, boolean b1, boolean b2, boolean b3, boolean b4, boolean b5, boolean b6, boolean b7, boolean b8) {
        a = format;
    }

    public AdSizeParcel(Context context, com.google.android.gms.ads.AdSize[] sizes) {
    }
}
