// Stands in for a Google Mobile Ads internal (obfuscated name): the client singleton whose flag reader c
// answers each flag's default.
package w3;

import com.google.android.gms.internal.ads.Flag;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Flag flag) {
            return flag.value;
        }
    }
}
