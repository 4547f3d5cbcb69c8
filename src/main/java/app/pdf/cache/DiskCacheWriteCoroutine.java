/*
 * Saves a rendered page to disk as a coroutine body with no suspension points. The directory is
 * created first. The bitmap is then compressed straight into a file named only by the page index,
 * so a later write for the same page replaces the earlier file.
 */
package app.pdf.cache;

import android.graphics.Bitmap;

import app.common.CacheHolder;

import kotlin.ResultKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Writes one page bitmap as a PNG named by the page index into the cache directory. */
public final class DiskCacheWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CacheHolder cache;
    public final int pageIndex;
    public final Bitmap bitmap;

    public DiskCacheWriteCoroutine(CacheHolder cache, int pageIndex, Bitmap bitmap, Continuation completion) {
        super(2, completion);
        this.cache = cache;
        this.pageIndex = pageIndex;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DiskCacheWriteCoroutine(cache, pageIndex, bitmap, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DiskCacheWriteCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // mkdirs does nothing when the directory already exists. On first use, opening the file
        // stream would fail without it.
        cache.cacheDir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache.cacheDir, String.valueOf(pageIndex)))) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Only I/O failures are caught and printed. The try-with-resources still closes the
            // stream.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
