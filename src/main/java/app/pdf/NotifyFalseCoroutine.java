/*
 * Reports a failed page load by calling a three-argument page callback with FALSE, the page index
 * and a null bitmap. create rebuilds the lambda with the same callback and index for a new
 * continuation; invoke runs it at once and returns Unit.
 */
package app.pdf;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyFalseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function3 callback;
    public final int pageIndex;

    public NotifyFalseCoroutine(Function3 pageCallback, int pageIndex, Continuation completion) {
        super(2, completion);
        this.callback = pageCallback;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotifyFalseCoroutine(this.callback, this.pageIndex, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NotifyFalseCoroutine create = (NotifyFalseCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Function3 pageCallback = this.callback;
        // Nothing is called when no callback was given.
        if (pageCallback != null) {
            Boolean bool = Boolean.FALSE;
            // When the receiver is a PageLoadCallback, FALSE sends it down the branch that
            // recycles its placeholder instead of launching a view update.
            pageCallback.invoke(bool, new Integer(this.pageIndex), null);
        }
        return Unit.INSTANCE;
    }
}
