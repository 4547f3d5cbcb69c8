package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.ResultKt;

/**
 * Stands in for an R8-merged holder of statics: Kotlin's Result helper createFailure (handed on
 * to kotlin.ResultKt, for a Kotlin caller, which cannot call it by that name), the session
 * tracker's "lighthousesp" preferences and the app's database.
 */
public final class u1_2 {
    /** The "lighthousesp" preferences, opened on first use. */
    public static SharedPreferences lighthousePrefs;

    private u1_2() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Opens the lighthouse preferences unless they are open already. */
    public static void openLighthousePrefs(Context context) {
        if (lighthousePrefs == null) {
            lighthousePrefs = context.getSharedPreferences("lighthousesp", Context.MODE_PRIVATE);
        }
    }

    /** Stores the index of the current session. */
    public static void saveSessionIndex(Context context, int sessionIndex) {
        openLighthousePrefs(context);
        lighthousePrefs.edit().putInt("lk_index", sessionIndex).apply();
    }

    /** Stores when the current session started. */
    public static void saveBootTime(Context context, long bootTimeMillis) {
        openLighthousePrefs(context);
        lighthousePrefs.edit().putLong("lk_boot_time", bootTimeMillis).apply();
    }

    public static com.example.myapplication.room.RoomBase database() {
        return com.example.myapplication.room.RoomBase.Companion.getInstance();
    }
}
