// Stands in for a Google Mobile Ads internal (obfuscated name): the ad manager's correlation holder.
package com.google.android.gms.internal.ads;

public final class Da {
}
