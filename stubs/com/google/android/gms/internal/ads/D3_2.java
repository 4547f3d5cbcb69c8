// Stands in for a Google Mobile Ads internal (obfuscated name): a Volley-style network request.
package com.google.android.gms.internal.ads;

public class D3_2 {
    public Object h;
    public int g;

    /** addMarker */
    public void d(String marker) {
    }
}
