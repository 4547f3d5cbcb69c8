/*
 * Recycles a bitmap only when one is given and not yet recycled, so a repeat call on the same
 * bitmap does nothing.
 */
package bitmaps;

import android.graphics.Bitmap;

/** Gives back bitmaps that will not be shown. */
public final class BitmapPool {
    private BitmapPool() {
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
