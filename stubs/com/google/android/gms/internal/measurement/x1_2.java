package com.google.android.gms.internal.measurement;

import kotlin.jdk7.AutoCloseableKt;

/** Stands in for an R8-merged holder of Kotlin statics: f(resource, cause) = kotlin's closeFinally. */
public final class x1_2 {
    /** A flag the app sets at its start. */
    public static int f;

    private x1_2() {
    }

    public static void f(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }
}
