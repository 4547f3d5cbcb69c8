// Stands in for a Google Mobile Ads internal (obfuscated name): a Volley-style response cache.
package com.google.android.gms.internal.ads;

public interface M3_2 {
}
