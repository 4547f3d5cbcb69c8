/*
 * Converts dp to pixels with the system display density. For example, 7 dp at density 2.625 gives
 * 18.375, which dpToPx rounds to 18.
 */
package app.util;

import android.content.res.Resources;

/** Density-independent pixels to pixels, by the system display density. */
public final class DimensionUtil {
    private DimensionUtil() {
    }

    public static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        return Math.round(dp(dp));
    }
}
