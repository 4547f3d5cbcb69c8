// Stands in for com.google.android.gms.ads.AdSize; INVALID is the invalid size.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize INVALID = new AdSize();
}
