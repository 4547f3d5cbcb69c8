// Stand-in for androidx.core.util.Preconditions under the name app.render.ImageUtils uses; only the members it
// calls.
package app.checks;

import androidx.core.util.Preconditions;

public final class Checks {
    public static <T> T requireNonNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
