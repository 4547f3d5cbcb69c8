/*
 * Delivers a Size to a one-argument callback inside a coroutine. The callback and size are
 * captured at construction. create copies them into a new instance for the given continuation, and
 * invoke runs that instance at once and returns Unit.
 */
package app.pdf;

import android.util.Size;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SetPageSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 loader;
    public final Size size;

    public SetPageSizeCoroutine(Function1 booleanCallback, Size size, Continuation completion) {
        super(2, completion);
        this.loader = booleanCallback;
        this.size = size;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetPageSizeCoroutine(this.loader, this.size, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SetPageSizeCoroutine create = (SetPageSizeCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The callback gets the Size object itself; a null size is passed on unchanged.
        this.loader.invoke(this.size);
        return Unit.INSTANCE;
    }
}
