/*
 * Adds nothing of its own: each result is what kotlin.text.StringsKt returns for the same text.
 */
package Q8;

import java.util.List;
import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt under its R8 name; each member hands on to it with Kotlin's defaults. */
public final class o_2 {
    private o_2() {
    }

    /** contains(other, ignoreCase = false) */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** isBlank */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** replace(oldChar, newChar, ignoreCase = false) */
    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** split(delimiters, ignoreCase = false, limit = 0); the first two arguments are the unused defaults. */
    public static List<String> split(int unused, int defaults, CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringAfterLast('/'): the file name of a path. */
    public static String substringAfterLast(String path) {
        return StringsKt.substringAfterLast(path, '/', path);
    }
}
