// Stands in for a Google Mobile Ads internal (obfuscated name): a Volley-style response delivery on a Handler.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public final class V4_2 {
    public V4_2(Handler handler) {
    }
}
