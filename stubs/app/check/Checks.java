// Stand-in for AndroidX's Preconditions (renamed) that app.heartbeat.PdfViewHelper names; hands on to it.
package app.check;

import androidx.core.util.Preconditions;

public final class Checks {
    public static void checkArgument(String message, boolean valid) {
        Preconditions.checkArgument(valid, message);
    }

    public static int checkNonNegative(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }
}
