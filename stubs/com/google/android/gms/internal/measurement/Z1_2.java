package com.google.android.gms.internal.measurement;

import android.view.View;
import kotlin.math.MathKt;

/** Stands in for an R8-merged holder of Kotlin and view statics: kotlin's roundToInt (for Kotlin callers) and a click listener setter. */
public final class Z1_2 {
    private Z1_2() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
