// Stands in for a Google Mobile Ads internal (obfuscated name): the app event listener wrapper handed to the ad manager.
package com.google.android.gms.internal.ads;

public final class N5_2 {
    public static int b;

    public N5_2(com.google.android.gms.ads.admanager.AppEventListener listener) {
    }
}
