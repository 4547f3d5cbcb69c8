// Stand-in for an internal type of Play services measurement (obfuscated name) that app/scroll/ScrollOffsetHelper
// names; only the members it calls.
package com.google.android.gms.internal.measurement;

public final class C1_2 {
    public C1_2(int kind) {
    }
}
