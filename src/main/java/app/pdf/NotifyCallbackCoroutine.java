/*
 * Reports a successful page load by calling a three-argument page callback with TRUE, the page
 * index and the bitmap. create copies the captured callback, index and bitmap into a new instance
 * for the given continuation. invoke runs that instance straight away and returns Unit. When the
 * callback is a PageLoadCallback, the bitmap is shown only if the index matches the position that
 * callback was built for.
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

public final class NotifyCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function3 callback;
    public final int pageIndex;
    public final Bitmap bitmap;

    public NotifyCallbackCoroutine(Function3 pageCallback, int pageIndex, Bitmap bitmap, Continuation completion) {
        super(2, completion);
        this.callback = pageCallback;
        this.pageIndex = pageIndex;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int i = this.pageIndex;
        Bitmap bitmap = this.bitmap;
        return new NotifyCallbackCoroutine(this.callback, i, bitmap, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NotifyCallbackCoroutine create = (NotifyCallbackCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Function3 pageCallback = this.callback;
        // A null callback makes this a no-op; the bitmap passed along may itself be null.
        if (pageCallback != null) {
            Boolean bool = Boolean.TRUE;
            pageCallback.invoke(bool, new Integer(this.pageIndex), this.bitmap);
        }
        return Unit.INSTANCE;
    }
}
