package com.google.android.gms.internal.measurement;

/** Stands in for an R8-merged holder of statics; only its flag f is left in use. */
public final class x1_2 {
    /** A flag the app sets at its start. */
    public static int f;

    private x1_2() {
    }
}
