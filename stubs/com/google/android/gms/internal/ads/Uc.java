// Stand-in for an internal interface of Google Mobile Ads (an ad response) that app/ads/ClickHandler names; no members.
package com.google.android.gms.internal.ads;

public interface Uc {
}
