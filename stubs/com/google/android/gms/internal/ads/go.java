// Stand-in for an internal type of Google Mobile Ads that lifecycle.DispatchingReceiver names; only the members it calls.
package com.google.android.gms.internal.ads;

public interface go {
    void b(Object event);
}
