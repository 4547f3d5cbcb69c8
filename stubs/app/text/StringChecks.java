// Stand-in for kotlin.text's startsWith under the name app.render.ImageUtils uses; only the members it calls.
package app.text;

public final class StringChecks {
    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
