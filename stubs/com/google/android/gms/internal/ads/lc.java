// Stands in for a Google Mobile Ads internal (obfuscated name): an ad request's parameters.
package com.google.android.gms.internal.ads;

public final class lc {
}
