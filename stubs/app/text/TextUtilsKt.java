package app.text;

import java.util.List;
import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt under another name; each member hands on to it with Kotlin's defaults. */
public final class TextUtilsKt {
    private TextUtilsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** split(delimiters, ignoreCase = false, limit = 0); the first two arguments are the unused defaults. */
    public static List<String> split(int unused, int defaults, CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringAfterLast('/'): the file name of a path. */
    public static String fileNameOf(String path) {
        return StringsKt.substringAfterLast(path, '/', path);
    }

    public static String substringBeforeLast(String text, String delimiter, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }
}
