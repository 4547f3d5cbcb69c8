/*
 * Rotates images loaded through Glide by a fixed angle. transform builds a rotation matrix and
 * copies the whole source bitmap through it with filtering on, so the output size follows the
 * rotated bounds rather than outWidth and outHeight. The angle also feeds the disk cache key,
 * equals and hashCode, so Glide keeps results for different angles apart.
 */
package app.storage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class RotateTransformation extends BitmapTransformation {
    public final float degrees;

    public RotateTransformation(float degrees) {
        this.degrees = degrees;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        // The key text includes the angle, e.g. 90f writes the bytes of "rotate90.0", so each
        // angle gets its own cache entry.
        String key = "rotate" + this.degrees;
        Charset charset = Key.CHARSET;
        Intrinsics.checkNotNullExpressionValue(charset, "CHARSET");
        byte[] bytes = key.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        messageDigest.update(bytes);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(bitmap, "toTransform");
        Matrix matrix = new Matrix();
        matrix.postRotate(this.degrees);
        // A 400x300 bitmap rotated by 90 degrees comes back 300x400, and other angles widen the
        // output to the rotated bounding box.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(rotated, "createBitmap(...)");
        return rotated;
    }

    @Override
    public boolean equals(Object object) {
        // Two instances match only on exactly the same float angle, and hashCode uses the same
        // field, keeping the pair consistent.
        return object instanceof RotateTransformation && ((RotateTransformation) object).degrees == this.degrees;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.degrees);
    }
}
