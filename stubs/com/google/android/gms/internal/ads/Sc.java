// Stand-in for an internal type of Google Mobile Ads (an ad response) that app/ads/ClickHandler names; only the
// members it reads and calls: g.f = clicks are reported, a = report a click (nothing leaves the device here).
package com.google.android.gms.internal.ads;

public class Sc implements Uc {
    public final Settings g = new Settings();

    public void a(Object view, int type, String navigationUrl) {
    }

    public static final class Settings {
        public boolean f;
    }
}
