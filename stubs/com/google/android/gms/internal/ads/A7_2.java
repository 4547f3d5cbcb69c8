// Stands in for a Google Mobile Ads internal (obfuscated name): a flag with its default value.
package com.google.android.gms.internal.ads;

public final class A7_2 {
    public final Object value;

    public A7_2(Object value) {
        this.value = value;
    }
}
