// Stand-in for an internal type of Google Mobile Ads that lifecycle.DispatchingReceiver names; only the members it calls.
package com.google.android.gms.internal.ads;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
