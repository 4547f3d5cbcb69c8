package app.pdf;

import com.google.android.gms.internal.measurement.u1_2;

import callbacks.ItemCallback;
import callbacks.PageCallback;
import continuations.Resumable;
import lambdas.SuspendBlock;
import lang.UnitValue;
import suspension.SuspendMarker;
import tasks.TaskScope;

/**
 * Reports a failed page load: FALSE, the page index and no bitmap.
 */
public final class NotifyFalseCoroutine extends SuspendBlock implements ItemCallback {
    public final PageCallback callback;
    public final int pageIndex;

    public NotifyFalseCoroutine(PageCallback pageCallback, int i, Resumable completion) {
        super(2, completion);
        this.callback = pageCallback;
        this.pageIndex = i;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new NotifyFalseCoroutine(this.callback, this.pageIndex, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs on a fresh copy; the body completes before this returns.
        NotifyFalseCoroutine create = (NotifyFalseCoroutine) create((TaskScope) scope, (Resumable) completion);
        UnitValue unit = UnitValue.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        u1_2.q(result);
        PageCallback pageCallback = this.callback;
        if (pageCallback != null) {
            Boolean bool = Boolean.FALSE;
            // On FALSE, PageLoadCallback recycles its placeholder, so this call must reach it for
            // the placeholder to be released.
            pageCallback.invoke(bool, new Integer(this.pageIndex), null);
        }
        return UnitValue.INSTANCE;
    }
}
