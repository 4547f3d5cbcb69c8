// Stands in for a Google Mobile Ads internal (obfuscated name): an ad server response.
package com.google.android.gms.internal.ads;

public final class vm {
}
