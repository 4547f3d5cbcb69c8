/*
 * Keeps stickers in a list drawn in order, so later ones lie on top, and hit-testing runs from the
 * end of the list to match. Selection happens in one step: select sets both sticker fields,
 * publishes to selectionHolder and redraws. The frame drawn in dispatchDraw follows
 * handlingSticker. Dragging moves only the sticker picked on DOWN, by adding the finger's movement
 * to that sticker's matrix.
 */
package com.example.myapplication.view.stickeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import app.sticker.BitmapSticker;
import app.sticker.Sticker;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Holds the stickers placed over the pages: a touch selects the top sticker under the finger and
 * drags it; the selected one (handlingSticker) gets a frame. selectionHolder follows the selection.
 */
public class StickerView extends FrameLayout {
    public final ArrayList<Sticker> stickers = new ArrayList<>();
    public Sticker currentSticker;
    public Sticker handlingSticker;
    public final MutableLiveData<Sticker> selectionHolder = new MutableLiveData<>();
    /**
     * A replaced sticker is reported through selectionHolder, the same LiveData that selection
     * uses.
     */
    public final OnStickerListener stickerListener = sticker -> selectionHolder.setValue(sticker);
    /** Edits the selected text sticker (set by the PDF view for its text stickers). */
    public Function1 stickerCallback;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public interface OnStickerListener {
        void onStickerReplaced(Sticker sticker);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f);
        framePaint.setColor(Color.GRAY);
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /** Adds a sticker in the middle of the view and selects it. */
    public void addSticker(Sticker sticker) {
        // The sticker is centred by its size: a 200×100 sticker in a 1000×800 view is placed at
        // (400, 350).
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        select(sticker);
    }

    public void setSticker(Bitmap bitmap) {
        addSticker(new BitmapSticker(bitmap));
    }

    private void select(Sticker sticker) {
        currentSticker = sticker;
        handlingSticker = sticker;
        selectionHolder.setValue(sticker);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null) {
            // mapRect gives the axis-aligned bounds of the mapped rectangle, so a rotated sticker
            // gets an upright frame around it.
            RectF frame = new RectF(0, 0, handlingSticker.getWidth(), handlingSticker.getHeight());
            handlingSticker.matrix.mapRect(frame);
            canvas.drawRect(frame, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Sticker touched = null;
            for (int i = stickers.size() - 1; i >= 0 && touched == null; i--) {
                if (stickers.get(i).contains(x, y)) {
                    touched = stickers.get(i);
                }
            }
            // A DOWN that misses every sticker selects null, which removes the frame.
            select(touched);
            if (touched == null) {
                // Because this DOWN is not consumed, the rest of that gesture is not delivered to
                // this view.
                return false;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && handlingSticker != null) {
            handlingSticker.matrix.postTranslate(x - lastX, y - lastY);
            invalidate();
        }
        // The last point is also stored on DOWN, so the first MOVE drags by the distance the
        // finger has moved since it landed.
        lastX = x;
        lastY = y;
        return true;
    }
}
