// Stands in for a Google Mobile Ads internal (obfuscated name): a flag read through p(), answering its default.
package com.google.android.gms.internal.ads;

public final class e8_2 {
    public static final e8_2 f = new e8_2(Boolean.FALSE);

    private final Object value;

    private e8_2(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
