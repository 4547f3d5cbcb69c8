/*
 * Draws the whole page list through a canvas transform, a translate and then a scale, held in
 * scale, offsetX and offsetY. The two gesture detectors' listeners and the one-finger pan update
 * these fields. Touch handling only changes the fields and invalidates, and RecyclerView's own
 * scrolling still receives every event.
 */
package com.example.myapplication.pdf;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

import app.pdf.GestureListener;
import app.pdf.ScaleListener;

/**
 * Page list that zooms its drawing: pinch (ScaleListener) and double tap (GestureListener) set the
 * scale and the pan offsets, one finger pans while zoomed.
 */
public class PinchZoomRecyclerView extends RecyclerView {
    public float scale = 1f;
    public float offsetX;
    public float offsetY;
    public float maxScale = 3f;
    public boolean zoomEnabled = true;
    public CustomVerticalSeekBar verticalSeekBar;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float lastX;
    private float lastY;

    public PinchZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(0, this));
        gestureDetector = new GestureDetector(context, new GestureListener(0, this));
    }

    public float getScaleFactor() {
        return scale;
    }

    public void setScaleFactor(float value) {
        scale = value;
    }

    public float getPosX() {
        return offsetX;
    }

    public void setPosX(float value) {
        offsetX = value;
    }

    public float getPosY() {
        return offsetY;
    }

    public void setPosY(float value) {
        offsetY = value;
    }

    /** Keeps the zoomed content over the view: offsets run from -(size * (scale - 1)) to 0. */
    public void clampPosition() {
        // With a width of 1000 and scale 2, offsetX is held within -1000..0. At scale 1 both
        // bounds are 0, so the content snaps back to the origin.
        offsetX = Math.max(-getWidth() * (scale - 1f), Math.min(0f, offsetX));
        offsetY = Math.max(-getHeight() * (scale - 1f), Math.min(0f, offsetY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(e);
            gestureDetector.onTouchEvent(e);
            // Panning waits until the list is zoomed in and skips events that belong to a pinch,
            // so the pages are not moved twice by one gesture.
            if (e.getActionMasked() == MotionEvent.ACTION_MOVE && scale > 1f && !scaleDetector.isInProgress()) {
                offsetX += e.getX() - lastX;
                offsetY += e.getY() - lastY;
                clampPosition();
                invalidate();
            }
            // The last point is stored on every event, DOWN included, so the first MOVE measures
            // from where the finger landed.
            lastX = e.getX();
            lastY = e.getY();
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // The canvas is translated before it is scaled: a child point at x 300, with scale 2 and
        // offsetX -500, is drawn at -500 + 2 × 300 = 100.
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
