// Stands in for com.yalantis.ucrop.view.TransformImageView (uCrop): an ImageView that shows a bitmap loaded
// from a uri through an image matrix, and rotates it.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

public class TransformImageView extends ImageView {
    private static final int MAX_BITMAP_SIDE = 2048;

    protected final Matrix currentImageMatrix = new Matrix();
    protected TransformImageListener transformImageListener;
    protected Bitmap bitmap;
    protected Uri outputUri;
    protected float currentAngle;

    public TransformImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener transformImageListener) {
        this.transformImageListener = transformImageListener;
    }

    /** Loads the image (down-sampled to at most 2048 px a side) and keeps where the crop goes. */
    public void setImageUri(Uri imageUri, Uri outputUri) {
        this.outputUri = outputUri;
        // Decodes on the calling thread, so the listener hears back before this returns, and
        // applies no EXIF rotation; uCrop decodes in a background task and rotates by EXIF.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_BITMAP_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IllegalArgumentException("Cannot decode " + imageUri);
            }
        } catch (Exception e) {
            if (transformImageListener != null) {
                transformImageListener.onLoadFailure(e);
            }
            return;
        }
        setImageBitmap(bitmap);
        onImageLaidOut();
        if (transformImageListener != null) {
            transformImageListener.onLoadComplete();
        }
    }

    /** Places the image once both it and the view's size are known. */
    protected void onImageLaidOut() {
    }

    /** Rotates the image about (px, py). */
    public void postRotate(float deltaAngle, float px, float py) {
        currentImageMatrix.postRotate(deltaAngle, px, py);
        setImageMatrix(currentImageMatrix);
        currentAngle += deltaAngle;
        if (transformImageListener != null) {
            transformImageListener.onRotate(currentAngle);
        }
    }

    public float getCurrentAngle() {
        return currentAngle;
    }

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }
}
