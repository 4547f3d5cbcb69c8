package app.pdf;

import android.graphics.Bitmap;

import com.google.android.gms.internal.measurement.u1_2;

import callbacks.ItemCallback;
import continuations.Resumable;
import lambdas.SuspendBlock;
import lang.UnitValue;
import suspension.SuspendMarker;
import tasks.TaskScope;

/**
 * Hands a page bitmap to the renderer's cache from inside a coroutine scope.
 */
public final class RenderPageCoroutine extends SuspendBlock implements ItemCallback {
    public final PdfRendererCore renderer;
    public final int pageIndex;
    public final Bitmap bitmap;

    public RenderPageCoroutine(PdfRendererCore renderer, int i, Bitmap bitmap, Resumable completion) {
        super(2, completion);
        this.renderer = renderer;
        this.pageIndex = i;
        this.bitmap = bitmap;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        int i = this.pageIndex;
        Bitmap bitmap = this.bitmap;
        return new RenderPageCoroutine(this.renderer, i, bitmap, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs on a fresh copy; the body has no suspension point.
        RenderPageCoroutine create = (RenderPageCoroutine) create((TaskScope) scope, (Resumable) completion);
        UnitValue unit = UnitValue.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        u1_2.q(result);
        // Only the renderer, index and bitmap given at construction are used; the resume value is
        // ignored.
        PdfRendererCore.cacheBitmapAsync(this.renderer, this.pageIndex, this.bitmap);
        return UnitValue.INSTANCE;
    }
}
