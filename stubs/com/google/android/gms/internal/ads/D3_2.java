// Stands in for a Google Mobile Ads internal (obfuscated name): a Volley-style network request.
package com.google.android.gms.internal.ads;

import app.file.FileRepository;

public class D3_2 {
    public FileRepository h;
    public int g;

    /** addMarker */
    public void d(String marker) {
    }
}
