// Stands in for a Google Mobile Ads internal (obfuscated name): the ad size parcel.
package w3;

import android.content.Context;

public final class Y0_2 {
    public String a;
    public boolean j;

    public Y0_2(String format, int width, int height, boolean native_, int widthPixels, int heightPixels, Y0_2[] sizes, boolean b1, boolean b2, boolean b3, boolean b4, boolean b5, boolean b6, boolean b7, boolean b8) {
        a = format;
    }

    public Y0_2(Context context, q3.g_2[] sizes) {
    }
}
