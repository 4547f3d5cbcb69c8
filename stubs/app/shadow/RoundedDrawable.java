// Stand-in for an internal type of AndroidX CardView (RoundRectDrawableWithShadow) that app.heartbeat.PdfViewHelper
// names; only the members it uses.
package app.shadow;

import android.graphics.Rect;

public class RoundedDrawable {
    public float elevation;
    public float cornerRadius;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;

    public void updateBounds(Rect bounds) {
    }

    /**
     * Does nothing here, unlike Drawable's invalidateSelf, which asks its callback to redraw.
     */
    public void invalidateSelf() {
    }
}
