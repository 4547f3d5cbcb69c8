package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.ResultKt;

/**
 * Stands in for an R8-merged holder of statics: Kotlin's Result helper c = createFailure (handed
 * on to kotlin.ResultKt, for a Kotlin caller, which cannot call it by that name) and the session
 * tracker's "lighthousesp" preferences (b, i, k, l); h = the app's database.
 */
public final class u1_2 {
    /** The "lighthousesp" preferences, opened on first use. */
    public static SharedPreferences b;

    private u1_2() {
    }

    public static Object c(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Opens the lighthouse preferences unless they are open already. */
    public static void i(Context context) {
        if (b == null) {
            b = context.getSharedPreferences("lighthousesp", Context.MODE_PRIVATE);
        }
    }

    /** Stores the index of the current session. */
    public static void k(Context context, int sessionIndex) {
        i(context);
        b.edit().putInt("lk_index", sessionIndex).apply();
    }

    /** Stores when the current session started. */
    public static void l(Context context, long bootTimeMillis) {
        i(context);
        b.edit().putLong("lk_boot_time", bootTimeMillis).apply();
    }

    public static com.example.myapplication.room.RoomBase h() {
        return com.example.myapplication.room.RoomBase.Companion.getInstance();
    }
}
