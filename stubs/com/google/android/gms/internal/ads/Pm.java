// Stand-in for an internal type of Google Mobile Ads that lifecycle.DispatchingReceiver names; only the members it uses.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Pm {
    public Executor a;
}
