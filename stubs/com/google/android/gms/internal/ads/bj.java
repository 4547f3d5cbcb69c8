// Stands in for a Google Mobile Ads internal (obfuscated name): a Volley-style network client.
package com.google.android.gms.internal.ads;

public interface bj {
}
