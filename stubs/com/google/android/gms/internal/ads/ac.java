// Stand-in for an internal type of Google Mobile Ads (click settings) that app/ads/ClickHandler builds:
// b = the click URLs, a = they are reported.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class ac {
    public final List b;
    public final boolean a;

    public ac(List b, boolean a) {
        this.b = b;
        this.a = a;
    }
}
