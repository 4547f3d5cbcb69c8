// Stands in for R8-merged library statics (obfuscated name): an ads timing marker and an argument check.
package A;

import android.os.Bundle;

public final class q_2 {
    private q_2() {
    }

    /** Marks the time of a named step in the request bundle. */
    public static void n(Object clock, Bundle bundle, String name) {
        bundle.putLong(name, System.currentTimeMillis());
    }

    /** Checks that a builder argument was given. */
    public static void k(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }
}
