// Stand-in for an internal type of Google Mobile Ads that lifecycle.DispatchingReceiver names; only the members it calls.
package com.google.android.gms.internal.ads;

public final class Cw implements Runnable {
    public Cw(int kind, Object owner, Object context) {
    }

    @Override
    public void run() {
    }
}
