package com.google.android.gms.internal.measurement;

import android.view.View;
import kotlin.math.MathKt;

/** Stands in for an R8-merged holder of Kotlin and view statics: p = roundToInt (for Kotlin callers), q = set a click listener. */
public final class Z1_2 {
    private Z1_2() {
    }

    public static int p(float value) {
        return MathKt.roundToInt(value);
    }

    public static void q(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
