/*
 * A hand-written two-parameter suspend lambda. invoke makes a fresh copy through create and runs
 * its invokeSuspend, which writes the bitmap into the renderer's cache for the page.
 */
package app.pdf;

import android.graphics.Bitmap;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Puts a rendered page into the renderer's memory and disk cache. */
public final class CacheBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfRendererCore renderer;
    public final int pageIndex;
    public final Bitmap bitmap;

    public CacheBitmapCoroutine(PdfRendererCore renderer, int pageIndex, Bitmap bitmap, Continuation completion) {
        super(2, completion);
        this.renderer = renderer;
        this.pageIndex = pageIndex;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores its value argument and copies the three captured fields, so each start
        // works on its own instance.
        return new CacheBitmapCoroutine(renderer, pageIndex, bitmap, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CacheBitmapCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows an exception passed in as the resume result before anything is
        // cached. The body never suspends, so it returns Unit directly.
        ResultKt.throwOnFailure(result);
        renderer.cacheBitmap(bitmap, pageIndex);
        return Unit.INSTANCE;
    }
}
