/*
 * A sticker backed by a bitmap. Its size is the bitmap's pixel size, and it draws the bitmap at
 * its own origin, leaving placement to the matrix applied in Sticker.draw.
 */
package app.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** A picture sticker, e.g. a saved signature. */
public class BitmapSticker extends Sticker {
    public final Bitmap bitmap;

    public BitmapSticker(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void drawContent(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null);
    }
}
