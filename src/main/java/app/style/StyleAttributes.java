/*
 * Captures a snapshot of theme-resolved layout values and the display density at construction,
 * defaulting to false or 0 when the theme lacks an attribute.
 */
package app.style;

import app.base.ThemeSupport;
import app.platform.PlatformUtils;

import android.content.Context;

public final class StyleAttributes {
   /**
    * Math.round(5.1000000000000005) evaluates to 5.
    */
   public static final int COLUMN_COUNT = (int) Math.round(5.1000000000000005);
   public final boolean useCompactMode;
   public final int innerPadding;
   public final int outerPadding;
   public final int gutter;
   public final float density;

   public StyleAttributes(Context context) {
      this.useCompactMode = PlatformUtils.resolveBoolean(context, 2130969038, false);
      this.innerPadding = ThemeSupport.resolveInt(context, 2130969037, 0);
      this.outerPadding = ThemeSupport.resolveInt(context, 2130969036, 0);
      this.gutter = ThemeSupport.resolveInt(context, 2130968888, 0);
      this.density = context.getResources().getDisplayMetrics().density;
   }
}
