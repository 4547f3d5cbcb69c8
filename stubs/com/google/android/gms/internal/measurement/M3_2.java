// Stand-in for an internal type of Play services measurement that lifecycle.DispatchingReceiver names; only the members it calls.
package com.google.android.gms.internal.measurement;

public final class M3_2 {
    public static void b() {
    }
}
