/*
 * Suspend lambda that loads one page's size through LoadPageCoroutine with a PageSizeLoader. When
 * a size comes back, it launches SetPageSizeCoroutine on the main dispatcher to pass that size to
 * the callback. create and invoke follow the same copy-then-run pattern as CacheBitmapCoroutine.
 */
package app.pdf;

import android.util.Size;

import app.coroutines.CoroutineHelper;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Measures a page (LoadPageCoroutine) and hands the size to the callback on the main thread. */
public final class PageSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfRendererCore renderer;
    public final int pageIndex;
    public final Function1 callback;

    public PageSizeCoroutine(PdfRendererCore renderer, int pageIndex, Function1 callback, Continuation completion) {
        super(2, completion);
        this.renderer = renderer;
        this.pageIndex = pageIndex;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PageSizeCoroutine(renderer, pageIndex, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PageSizeCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // LoadPageCoroutine runs inline, so the measuring stays on whatever dispatcher started
        // this coroutine; only the callback moves to the main thread.
        Size size = (Size) new LoadPageCoroutine(renderer, pageIndex, new PageSizeLoader(renderer, pageIndex), null).invoke(null, this);
        // A page that could not be opened gets no callback.
        if (size != null) {
            // A new main-thread scope is made for the callback, so it is not cancelled along with
            // the scope that did the measuring.
            CoroutineHelper.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new SetPageSizeCoroutine(callback, size, null), 3);
        }
        return Unit.INSTANCE;
    }
}
