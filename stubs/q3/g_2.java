// Stands in for com.google.android.gms.ads.AdSize (obfuscated name); m is the invalid size.
package q3;

public final class g_2 {
    public static final g_2 m = new g_2();
}
