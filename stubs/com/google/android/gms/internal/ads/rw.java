// Stand-in for an internal type of Google Mobile Ads that app/webview/AdapterHolder names and AdapterHolder
// implements: k = start, giving a future.
package com.google.android.gms.internal.ads;

public interface rw {
    V4.b_2 k();
}
