/*
 * Measures one page of the renderer's open document inside a coroutine and hands back the loader's
 * result, which is a Size because the loader is a PageSizeLoader. Unlike the other lambdas here,
 * invoke returns what invokeSuspend returns, so the caller gets that value or null instead of
 * Unit. The page is opened and closed while holding the renderer's monitor, so this work never
 * overlaps other code synchronized on the same renderer.
 */
package app.pdf;

import kotlin.ResultKt;
import kotlin.jdk7.AutoCloseableKt;

import io.legere.pdfiumandroid.PdfDocument;
import io.legere.pdfiumandroid.PdfPage;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PdfRendererCore renderer;
    public final int pageIndex;
    public final PageSizeLoader loader;

    public LoadPageCoroutine(PdfRendererCore renderer, int pageIndex, PageSizeLoader pageSizeLoader, Continuation completion) {
        super(2, completion);
        this.renderer = renderer;
        this.pageIndex = pageIndex;
        this.loader = pageSizeLoader;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int i = this.pageIndex;
        PageSizeLoader pageSizeLoader = this.loader;
        LoadPageCoroutine loadPageCoroutine = new LoadPageCoroutine(this.renderer, i, pageSizeLoader, completion);
        loadPageCoroutine.scope = value;
        return loadPageCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadPageCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PdfRendererCore renderer = this.renderer;
        int i = this.pageIndex;
        // Opens the page under the renderer's lock, measures it and always closes it; any failure yields null
        synchronized (renderer) {
            try {
                PdfDocument pdfDocument = renderer.document;
                // A missing document gives null rather than an exception, and so does openPage
                // returning null.
                if (pdfDocument == null) {
                    return null;
                }
                PdfPage page = pdfDocument.openPage(i);
                if (page == null) {
                    return null;
                }
                Object invoke;
                try {
                    // The loader runs while the page is open; closeFinally closes the page on both
                    // the failing path and the normal path.
                    invoke = this.loader.invoke(page);
                } catch (Throwable th) {
                    AutoCloseableKt.closeFinally(page, th);
                    // Rethrown after the page is handed to closeFinally; the outer catch turns it into
                    // null.
                    throw th;
                }
                AutoCloseableKt.closeFinally(page, (Throwable) null);
                return invoke;
            } catch (Throwable failure) {
                // createFailure wraps the throwable in a result that is not kept, so the exception
                // itself never reaches the caller.
                ResultKt.createFailure(failure);
                return null;
            }
        }
    }
}
