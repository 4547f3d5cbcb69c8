// Stand-in for an internal type of Google Mobile Ads that lifecycle.DispatchingReceiver names; only the members it uses.
package com.google.android.gms.internal.ads;

public class Wb {
    public Object i_2;
    public Object h;

    public void i(Object state) {
    }
}
