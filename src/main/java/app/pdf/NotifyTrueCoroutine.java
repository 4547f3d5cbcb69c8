/*
 * Delivers a rendered bitmap by calling the page callback with TRUE, the page index boxed as an
 * Integer, and the bitmap. This is the argument order PageLoadCallback expects: success, position,
 * bitmap. The callback, index and bitmap are captured at construction. create hands them to a
 * fresh instance for a new continuation, and invoke runs that instance synchronously and returns
 * Unit.
 */
package app.pdf;

import android.graphics.Bitmap;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyTrueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function3 callback;
    public final int pageIndex;
    public final Bitmap bitmap;

    public NotifyTrueCoroutine(Function3 pageCallback, int pageIndex, Bitmap bitmap, Continuation completion) {
        super(2, completion);
        this.callback = pageCallback;
        this.pageIndex = pageIndex;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int i = this.pageIndex;
        Bitmap bitmap = this.bitmap;
        return new NotifyTrueCoroutine(this.callback, i, bitmap, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NotifyTrueCoroutine create = (NotifyTrueCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Function3 pageCallback = this.callback;
        // Skipped when no callback is set. PageLoadCallback casts the three arguments to Boolean,
        // Integer and Bitmap, so their order must not change.
        if (pageCallback != null) {
            Boolean bool = Boolean.TRUE;
            pageCallback.invoke(bool, new Integer(this.pageIndex), this.bitmap);
        }
        return Unit.INSTANCE;
    }
}
