/*
 * The base of all stickers. Subclasses give a size and draw at the origin. This class moves them
 * into view space through one matrix, used for both drawing and hit tests.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** One item on the StickerView: drawn at its own size and placed by its matrix. */
public abstract class Sticker {
    public final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the sticker at (0, 0); the view applies the matrix. */
    public abstract void drawContent(Canvas canvas);

    public void draw(Canvas canvas) {
        // save and restore keep this sticker's matrix from carrying over to whatever the canvas
        // draws next.
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
    }

    /** Whether the view point (x, y) falls on the sticker. */
    public boolean contains(float x, float y) {
        // The touch is mapped back into sticker space, so rotation and scale need no special
        // cases. For example, a translation by (50, 20) maps (60, 30) to (10, 10), which is inside
        // a 100 by 40 sticker. Points on the edges count as inside.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
