// Stand-in for an internal type of Google Mobile Ads (dp to pixel conversion) that overlay/CloseButtonLayout
// names; only the members it calls.
package adutil;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DisplayUtil {
    public static int toPixels(Context context, int dp) {
        return metricsToPixels(context.getResources().getDisplayMetrics(), dp);
    }

    public static int metricsToPixels(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
