// Stand-in for an internal type of CameraX (its transform helpers) that app.render.ImageUtils names; only the
// members it calls.
package androidx.camera.core.impl.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class TransformUtils {
    private static final RectF NORMALIZED = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    public static boolean is90or270(int degrees) {
        // Any other angle gives false here; CameraX returns false only for 0 and 180 and throws
        // for the rest.
        return degrees == 90 || degrees == 270;
    }

    /** Maps source onto target, turned by degrees about the centre and mirrored horizontally if asked. */
    public static Matrix getRectToRect(RectF source, RectF target, int degrees, boolean mirror) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(source, NORMALIZED, Matrix.ScaleToFit.FILL);
        matrix.postRotate(degrees);
        if (mirror) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix toTarget = new Matrix();
        toTarget.setRectToRect(NORMALIZED, target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(toTarget);
        return matrix;
    }
}
