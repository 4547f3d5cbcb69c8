// Stand-in for an internal type of Material (its shape drawable) that app.render.DrawableState names; only the
// members it uses.
package app.render;

import android.graphics.drawable.ColorDrawable;

public class ShapedDrawable extends ColorDrawable {
    public boolean dirty;

    /**
     * Ignores the state it is given, so it draws as a transparent ColorDrawable rather than as
     * Material's shape.
     */
    public ShapedDrawable(DrawableState state) {
    }
}
