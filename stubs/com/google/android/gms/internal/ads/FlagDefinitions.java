// Stands in for a Google Mobile Ads internal, under a readable name: the flags the code reads, with default values.
package com.google.android.gms.internal.ads;

public final class FlagDefinitions {
    public static final Flag e1 = new Flag("default");
    public static final Flag f1 = new Flag(0L);
    public static final Flag g1 = new Flag(Boolean.FALSE);
    public static final Flag f2 = new Flag(Boolean.FALSE);
    public static final Flag Sa = new Flag(Boolean.FALSE);
    public static final Flag u9 = new Flag(Boolean.FALSE);
    public static final Flag v9 = new Flag(0);

    private FlagDefinitions() {
    }
}
