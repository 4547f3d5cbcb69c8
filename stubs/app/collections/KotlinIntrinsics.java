package app.collections;

import kotlin.jvm.internal.Intrinsics;

/** Stands in for kotlin.jvm.internal.Intrinsics under the name the decompiled code uses; each member hands on to it. */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedProperty(name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedProperty(name);
    }
}
