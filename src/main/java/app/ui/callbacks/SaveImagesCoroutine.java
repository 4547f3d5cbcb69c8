/*
 * Runs as a Kotlin suspend lambda that saves the rotations chosen in ImageEditActivity. For each
 * entry with a non-zero angle, it loads the image through Glide with a RotateTransformation and
 * writes the bitmap as a JPEG in the cache directory. It then points the entry's path at the new
 * file, so later readers of getImages see the rotated copies. The body never suspends, and any
 * exception escapes unchanged through rethrow.
 */
package app.ui.callbacks;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.items.ClickEvent;
import app.storage.RotateTransformation;
import com.bumptech.glide.Glide;

import com.example.myapplication.ui.ImageEditActivity;
import kotlin.ResultKt;
import kotlin.jdk7.AutoCloseableKt;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public final class SaveImagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImageEditActivity activity;

    public SaveImagesCoroutine(final ImageEditActivity outerThis, final Continuation continuation) {
        super(2, continuation);
        activity = outerThis;
    }

    @Override
    public Continuation create(final Object value, final Continuation continuation) {
        // Each create builds a new instance bound to the same activity; the scope argument is not
        // kept.
        return new SaveImagesCoroutine(activity, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Starts the body at once with Unit as the resume value, which throwOnFailure lets
        // through.
        return ((SaveImagesCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Writes every rotated image to a new JPEG in the cache and points its entry at that file.
    @Override
    public Object invokeSuspend(final Object result) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            final int REQUEST_CODE = ImageEditActivity.INITIAL_INDEX;
            ImageEditActivity activity = this.activity;
            for (final ClickEvent edit : (List<ClickEvent>) activity.getImages()) {
                final float degrees = edit.degrees;
                // Entries still at 0 degrees keep their original path and cost no file write.
                if (degrees != 0.0f) {
                    final String path = edit.path;
                    // The rotated bitmap is loaded through Glide and awaited, so this loop waits
                    // for each image in turn.
                    final Bitmap bitmap = Glide.with(activity).asBitmap().load(path).transform(new RotateTransformation(degrees)).submit().get();
                    // Each file is named by the current time in milliseconds with a .jpg suffix
                    // and written at JPEG quality 90.
                    final File file = new File(activity.getCacheDir(), System.currentTimeMillis() + ".jpg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                    } catch (Throwable th) {
                        // If compression fails, the stream is closed with that failure attached
                        // and the original throwable propagates.
                        try {
                            throw th;
                        } finally {
                            AutoCloseableKt.closeFinally(fileOutputStream, th);
                        }
                    }
                    AutoCloseableKt.closeFinally(fileOutputStream, null);
                    final String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    edit.path = absolutePath;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the original throwable, checked or not,
        // is thrown unchanged and the RuntimeException return is never reached.
        throw (T) thrown;
    }
}
