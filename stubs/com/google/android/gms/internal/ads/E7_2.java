// Stands in for a Google Mobile Ads internal (obfuscated name): the flags the code reads, with default values.
package com.google.android.gms.internal.ads;

public final class E7_2 {
    public static final A7_2 e1 = new A7_2("default");
    public static final A7_2 f1 = new A7_2(0L);
    public static final A7_2 g1 = new A7_2(Boolean.FALSE);
    public static final A7_2 f2 = new A7_2(Boolean.FALSE);
    public static final A7_2 Sa = new A7_2(Boolean.FALSE);
    public static final A7_2 u9 = new A7_2(Boolean.FALSE);
    public static final A7_2 v9 = new A7_2(0);

    private E7_2() {
    }
}
