/*
 * Runs PdfRendererCore.cacheBitmapAsync for one page index and bitmap inside a coroutine. The
 * renderer, index and bitmap are captured at construction. create copies them to a new instance
 * bound to the given continuation. invoke runs that instance's invokeSuspend immediately and
 * returns Unit rather than invokeSuspend's value.
 */
package app.pdf;

import android.graphics.Bitmap;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class RenderPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfRendererCore renderer;
    public final int pageIndex;
    public final Bitmap bitmap;

    public RenderPageCoroutine(PdfRendererCore renderer, int pageIndex, Bitmap bitmap, Continuation completion) {
        super(2, completion);
        this.renderer = renderer;
        this.pageIndex = pageIndex;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int i = this.pageIndex;
        Bitmap bitmap = this.bitmap;
        return new RenderPageCoroutine(this.renderer, i, bitmap, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RenderPageCoroutine create = (RenderPageCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows a failed resume result before any caching is attempted.
        ResultKt.throwOnFailure(result);
        PdfRendererCore.cacheBitmapAsync(this.renderer, this.pageIndex, this.bitmap);
        return Unit.INSTANCE;
    }
}
