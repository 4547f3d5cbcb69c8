// Stand-in for an internal type of Google Mobile Ads (its flag singleton) that overlay/CloseButtonLayout names;
// only the members it calls: store answers each flag's default.
package client;

import com.google.android.gms.internal.ads.Flag;

public final class AdFlags {
    public static final AdFlags INSTANCE = new AdFlags();

    public final Store store = new Store();

    public static final class Store {
        public Object get(Flag flag) {
            return flag.value;
        }
    }
}
