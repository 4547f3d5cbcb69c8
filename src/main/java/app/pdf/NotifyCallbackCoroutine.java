package app.pdf;

import android.graphics.Bitmap;

import com.google.android.gms.internal.measurement.u1_2;

import callbacks.ItemCallback;
import callbacks.PageCallback;
import continuations.Resumable;
import lambdas.SuspendBlock;
import lang.UnitValue;
import suspension.SuspendMarker;
import tasks.TaskScope;

/**
 * Reports a successful page load: TRUE, the page index and the bitmap.
 */
public final class NotifyCallbackCoroutine extends SuspendBlock implements ItemCallback {
    public final PageCallback callback;
    public final int pageIndex;
    public final Bitmap bitmap;

    public NotifyCallbackCoroutine(PageCallback pageCallback, int i, Bitmap bitmap, Resumable completion) {
        super(2, completion);
        this.callback = pageCallback;
        this.pageIndex = i;
        this.bitmap = bitmap;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        int i = this.pageIndex;
        Bitmap bitmap = this.bitmap;
        return new NotifyCallbackCoroutine(this.callback, i, bitmap, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs on a fresh copy; the call completes before this returns.
        NotifyCallbackCoroutine create = (NotifyCallbackCoroutine) create((TaskScope) scope, (Resumable) completion);
        UnitValue unit = UnitValue.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        u1_2.q(result);
        PageCallback pageCallback = this.callback;
        // With no callback the result is dropped, and the bitmap is not recycled here.
        if (pageCallback != null) {
            Boolean bool = Boolean.TRUE;
            // The bitmap is passed as is and may be null; PageLoadCallback then falls back to the
            // placeholder.
            pageCallback.invoke(bool, new Integer(this.pageIndex), this.bitmap);
        }
        return UnitValue.INSTANCE;
    }
}
