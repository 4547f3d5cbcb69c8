// Stands in for com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel (Google Mobile Ads
// internal): the table of open ad overlays by id, which the stand-in SDK never fills.
package com.google.android.gms.ads.internal.overlay;

import java.util.concurrent.ConcurrentHashMap;

public final class AdOverlayInfoParcel {
    public static final ConcurrentHashMap<Long, Object> z = new ConcurrentHashMap<>();
}
