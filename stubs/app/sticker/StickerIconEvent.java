// Stands for a library-internal sticker icon touch-event interface (renamed).
package app.sticker;

import android.view.MotionEvent;

import com.example.myapplication.view.stickeview.StickerView;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
