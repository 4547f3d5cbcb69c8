// Stand-in for Kotlin's ArraysKt (renamed) that app.heartbeat.PdfViewHelper names; hands on to it.
package app.arrays;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
