// Stands in for a Google Mobile Ads internal, under a readable name: a flag with its default value.
package com.google.android.gms.internal.ads;

public final class Flag {
    public final Object value;

    public Flag(Object value) {
        this.value = value;
    }
}
