// Stand-in for Material Components' AbsoluteCornerSize (renamed; the real one is final) that
// app.heartbeat.PdfViewHelper names.
package app.render;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

public final class FixedCornerSize implements CornerSize {
    private final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
