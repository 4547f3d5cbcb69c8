package app.pdf;

import android.util.Size;

import com.google.android.gms.internal.measurement.u1_2;

import callbacks.BooleanCallback;
import callbacks.ItemCallback;
import continuations.Resumable;
import lambdas.SuspendBlock;
import lang.UnitValue;
import suspension.SuspendMarker;
import tasks.TaskScope;

/**
 * Passes a page size to a callback from inside a coroutine scope.
 */
public final class SetPageSizeCoroutine extends SuspendBlock implements ItemCallback {
    public final BooleanCallback loader;
    public final Size size;

    public SetPageSizeCoroutine(BooleanCallback booleanCallback, Size size, Resumable completion) {
        super(2, completion);
        this.loader = booleanCallback;
        this.size = size;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new SetPageSizeCoroutine(this.loader, this.size, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs on a fresh copy; the body has no suspension point, so the callback finishes before
        // this returns.
        SetPageSizeCoroutine create = (SetPageSizeCoroutine) create((TaskScope) scope, (Resumable) completion);
        UnitValue unit = UnitValue.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        u1_2.q(result);
        // The loader's return value is discarded; only its side effects count.
        this.loader.invoke(this.size);
        return UnitValue.INSTANCE;
    }
}
