// Stands in for com.yalantis.ucrop.view.GestureCropImageView (uCrop, with its CropImageView): a crop frame of
// the target aspect ratio centred in the view, the image scaled to cover it, rotation about the frame's
// centre, and cropAndSaveImage writing what is inside the frame to the output uri. No touch gestures.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.OutputStream;

public class GestureCropImageView extends TransformImageView {
    private final RectF cropRect = new RectF();
    private final Paint dimPaint = new Paint(), framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float targetAspectRatio;

    public GestureCropImageView(Context context) {
        super(context);
        dimPaint.setColor(0x8C000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** Gestures are not simulated: nothing to enable. */
    public void setScaleEnabled(boolean scaleEnabled) {
    }

    /**
     * Ignored like setScaleEnabled; uCrop's view turns its two-finger rotate gesture on or off
     * here.
     */
    public void setRotateEnabled(boolean rotateEnabled) {
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        onImageLaidOut();
    }

    /** The stand-in does not animate. */
    public void cancelAllAnimations() {
    }

    /** The zoom step that a double tap posts (uCrop's obfuscated field). */
    public Runnable x;

    public float getCurrentScale() {
        float[] values = new float[9];
        currentImageMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public float getDoubleTapTargetScale() {
        // Always twice the current scale; uCrop steps between its minimum and maximum scale in a
        // set number of double taps.
        return getCurrentScale() * 2;
    }

    public float getMaxScale() {
        // Ten times the current scale, so it rises with each zoom; uCrop fixes it at ten times the
        // minimum scale worked out from the image and crop frame.
        return getCurrentScale() * 10;
    }

    /** Zooms to the given scale about a point. */
    public void zoomImageToPosition(float scale, float px, float py) {
        float delta = scale / getCurrentScale();
        currentImageMatrix.postScale(delta, delta, px, py);
        setImageMatrix(currentImageMatrix);
    }

    /** The pinch's focal point (uCrop's obfuscated mid-point fields). */
    public float G, H;

    /** Scales the image by a factor about a point (uCrop's postScale). */
    public void g(float deltaScale, float px, float py) {
        currentImageMatrix.postScale(deltaScale, deltaScale, px, py);
        setImageMatrix(currentImageMatrix);
    }

    /** Moves the image by the given distances (uCrop's postTranslate). */
    public void d(float dx, float dy) {
        currentImageMatrix.postTranslate(dx, dy);
        setImageMatrix(currentImageMatrix);
    }

    /** Rotates the image about the centre of the crop frame. */
    public void postRotate(float deltaAngle) {
        postRotate(deltaAngle, cropRect.centerX(), cropRect.centerY());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        onImageLaidOut();
    }

    @Override
    protected void onImageLaidOut() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || width <= 0 || height <= 0) {
            return;
        }
        float ratio = targetAspectRatio > 0 ? targetAspectRatio : (float) bitmap.getWidth() / bitmap.getHeight();
        float frameW = Math.min(width, height * ratio), frameH = frameW / ratio;
        float left = getPaddingLeft() + (width - frameW) / 2, top = getPaddingTop() + (height - frameH) / 2;
        cropRect.set(left, top, left + frameW, top + frameH);
        float scale = Math.max(frameW / bitmap.getWidth(), frameH / bitmap.getHeight());
        currentImageMatrix.setScale(scale, scale);
        currentImageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2,
                cropRect.centerY() - bitmap.getHeight() * scale / 2);
        currentImageMatrix.postRotate(currentAngle, cropRect.centerX(), cropRect.centerY());
        setImageMatrix(currentImageMatrix);
        if (transformImageListener != null) {
            transformImageListener.onScale(scale);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(cropRect, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(cropRect, framePaint);
    }

    /** Draws what the crop frame shows, at the loaded image's resolution, and writes it to the output uri. */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        // Runs on the calling thread and calls back before returning; uCrop crops in a background
        // task and calls back afterwards.
        try {
            if (bitmap == null || cropRect.isEmpty()) {
                throw new IllegalStateException("No image or crop frame");
            }
            float scale = getCurrentScale();
            int w = Math.round(cropRect.width() / scale), h = Math.round(cropRect.height() / scale);
            Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            canvas.drawColor(Color.WHITE);
            Matrix matrix = new Matrix(currentImageMatrix);
            matrix.postTranslate(-cropRect.left, -cropRect.top);
            matrix.postScale(1 / scale, 1 / scale);
            canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
            try (OutputStream stream = getContext().getContentResolver().openOutputStream(outputUri)) {
                out.compress(format, quality, stream);
            }
            out.recycle();
            RectF imageBounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            currentImageMatrix.mapRect(imageBounds);
            callback.onBitmapCropped(outputUri, Math.round((cropRect.left - imageBounds.left) / scale),
                    Math.round((cropRect.top - imageBounds.top) / scale), w, h);
        } catch (Exception e) {
            callback.onCropFailure(e);
        }
    }
}
