// Stand-in for an internal type of Google Mobile Ads that lifecycle.DispatchingReceiver names; only the members it calls.
package com.google.android.gms.internal.ads;

public interface J5_2 {
    void c(int reason);
}
