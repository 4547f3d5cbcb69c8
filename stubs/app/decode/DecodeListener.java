// Stands for a library-internal bitmap decode callback interface (renamed).
package app.decode;

import android.graphics.Bitmap;

import app.bitmaps.BitmapStore;

public interface DecodeListener {
    void onBoundsDecoded();

    void onDecodeComplete(BitmapStore bitmapStore, Bitmap bitmap);
}
