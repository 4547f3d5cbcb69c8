// Stand-in for Material Components' ShapeAppearanceModel (renamed) that app.heartbeat.PdfViewHelper names; hands
// on to it (its builder with a default corner size is private, so that size is not applied).
package app.render;

import android.content.Context;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeAppearance {
    public static ShapeAppearanceModel.Builder builder(Context context, int resId, int overlayResId, CornerSize defaultSize) {
        return ShapeAppearanceModel.builder(context, resId, overlayResId);
    }
}
