/*
 * Keeps two stacks of strokes, each with its own path and paint, and draws the live stack in order
 * on every frame. A touch DOWN opens a stroke with the current width and colour, and later points
 * extend it. Undo, redo and clear move strokes between the stacks and then refresh both LiveData
 * flags through changed. getResultBitmap reuses the same drawing on an offscreen bitmap.
 */
package com.example.myapplication.view.drawboard.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * Free-hand drawing board: each touch stroke becomes a path in the current colour and width; undo
 * moves the last stroke to the redo stack, a new stroke empties it. isHasUndo/isHasRedo follow the
 * two stacks.
 */
public class DrawBoardView extends View {
    public final MutableLiveData<Boolean> isHasUndo = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isHasRedo = new MutableLiveData<>(false);
    private final ArrayList<Stroke> strokes = new ArrayList<>();
    private final ArrayList<Stroke> undone = new ArrayList<>();
    private float lineWidth = 8f;
    private float eraserWidth = 8f;
    private int paintColor = 0xFF000000;
    private boolean zoomEnabled = true;

    /**
     * Each stroke owns its Paint, so later changes to colour or width leave earlier strokes as
     * they were drawn.
     */
    private static final class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public DrawBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLineStrokeWidth(float width) {
        lineWidth = width;
    }

    public void setEraserStrokeWidth(float width) {
        eraserWidth = width;
    }

    public void setPaintColor(int color) {
        paintColor = color;
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            // Undo and redo are last-in, first-out: with A, B and C drawn, two undos leave A, and
            // one redo then brings back B.
            undone.add(strokes.remove(strokes.size() - 1));
            changed();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            changed();
        }
    }

    public void clear() {
        strokes.clear();
        // Clearing also empties the redo stack, so cleared strokes cannot be redone.
        undone.clear();
        changed();
    }

    /** The strokes on a transparent bitmap of the view's size, or null when nothing is drawn. */
    public Bitmap getResultBitmap() {
        // The result is also null before layout, when the width or height is still 0.
        if (strokes.isEmpty() || getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawStrokes(new Canvas(bitmap));
        return bitmap;
    }

    private void changed() {
        // LiveData.setValue must be called on the main thread, so undo, redo, clear and touch
        // handling have to run on the UI thread.
        isHasUndo.setValue(!strokes.isEmpty());
        isHasRedo.setValue(!undone.isEmpty());
        invalidate();
    }

    private void drawStrokes(Canvas canvas) {
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStrokes(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false when disabled lets the touch pass through to the views below.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Stroke stroke = new Stroke();
                stroke.paint.setStyle(Paint.Style.STROKE);
                stroke.paint.setStrokeCap(Paint.Cap.ROUND);
                stroke.paint.setStrokeJoin(Paint.Join.ROUND);
                stroke.paint.setStrokeWidth(lineWidth);
                stroke.paint.setColor(paintColor);
                stroke.path.moveTo(event.getX(), event.getY());
                strokes.add(stroke);
                // A new stroke empties the redo stack, so redo cannot bring back old strokes on
                // top of new drawing.
                undone.clear();
                changed();
                // Consuming DOWN is what makes this view receive the MOVE and UP events of the
                // same gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (!strokes.isEmpty()) {
                    // UP's position is added too, so the stroke ends where the finger lifts.
                    strokes.get(strokes.size() - 1).path.lineTo(event.getX(), event.getY());
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }
}
