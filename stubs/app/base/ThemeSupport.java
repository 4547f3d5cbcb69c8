package app.base;

import android.content.Context;
import android.util.TypedValue;

/** Stands in for Material's theme attribute resolver (MaterialAttributes) that its config classes extend. */
public class ThemeSupport {
    /** The theme's value of attr (a dimension in pixels, else its data), or defaultValue when unset. */
    public static int resolveInt(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultValue;
        }
        return value.type == TypedValue.TYPE_DIMENSION
                ? (int) value.getDimension(context.getResources().getDisplayMetrics()) : value.data;
    }
}
