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
 * Reports success for a page with its bitmap; a listener sees no difference from
 * NotifyCallbackCoroutine.
 */
public final class NotifyTrueCoroutine extends SuspendBlock implements ItemCallback {
    public final PageCallback callback;
    public final int pageIndex;
    public final Bitmap bitmap;

    public NotifyTrueCoroutine(PageCallback pageCallback, int i, Bitmap bitmap, Resumable completion) {
        super(2, completion);
        this.callback = pageCallback;
        this.pageIndex = i;
        this.bitmap = bitmap;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        int i = this.pageIndex;
        Bitmap bitmap = this.bitmap;
        return new NotifyTrueCoroutine(this.callback, i, bitmap, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs on a fresh copy, so no state is shared between invocations.
        NotifyTrueCoroutine create = (NotifyTrueCoroutine) create((TaskScope) scope, (Resumable) completion);
        UnitValue unit = UnitValue.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        u1_2.q(result);
        PageCallback pageCallback = this.callback;
        // A null callback turns this into a no-op; nothing else is released.
        if (pageCallback != null) {
            Boolean bool = Boolean.TRUE;
            // The bitmap may be null; the receiver decides what to show then.
            pageCallback.invoke(bool, new Integer(this.pageIndex), this.bitmap);
        }
        return UnitValue.INSTANCE;
    }
}
