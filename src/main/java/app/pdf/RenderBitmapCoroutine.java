/*
 * Renders a page off the main thread and hands the outcome back on the main dispatcher. The
 * renderer's page cache and document are used only while holding a lock on the renderer. A page is
 * opened on first use and kept for later renders. Colour inversion and the bitmap cache run after
 * the lock is released. Then a success or a failure report coroutine is launched with the
 * callback.
 */
package app.pdf;

import android.graphics.Bitmap;

import app.coroutines.CoroutineHelper;

import kotlin.ResultKt;

import io.legere.pdfiumandroid.PdfPage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Renders one page into the given bitmap (inverted when the renderer asks), caches it and reports
 * the result to the callback on the main thread.
 */
public final class RenderBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfRendererCore renderer;
    public final int pageIndex;
    public final Bitmap bitmap;
    public final Function3 callback;

    public RenderBitmapCoroutine(PdfRendererCore renderer, int pageIndex, Bitmap bitmap, Function3 callback, Continuation completion) {
        super(2, completion);
        this.renderer = renderer;
        this.pageIndex = pageIndex;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RenderBitmapCoroutine(renderer, pageIndex, bitmap, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create copies the captured renderer, page, bitmap and callback into a fresh instance.
        // The body has no suspension points, so it runs to completion before invoke returns.
        return ((RenderBitmapCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Function2 report;
        try {
            // The lock keeps the cache check-then-put and the native render from interleaving with
            // other renders on this renderer. Two calls for one page therefore cannot both open
            // it.
            synchronized (renderer) {
                PdfPage page = (PdfPage) renderer.pageCache.get(pageIndex);
                if (page == null) {
                    page = renderer.document.openPage(pageIndex);
                    renderer.pageCache.put(pageIndex, page);
                }
                // The page is drawn from the bitmap's origin across its full width and height, so
                // it is scaled to whatever size the caller allocated.
                page.renderPageBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), true);
            }
            // Inversion comes after rendering and before caching, so the cached bitmap already
            // carries the inverted colours.
            if (renderer.invertColors) {
                PdfRendererCore.invertColors(renderer, bitmap);
            }
            renderer.cacheBitmap(bitmap, pageIndex);
            report = new NotifyTrueCoroutine(callback, pageIndex, bitmap, null);
        } catch (Exception e) {
            e.printStackTrace();
            report = new NotifyFalseCoroutine(callback, pageIndex, null);
        }
        // The report runs in a new main-dispatcher scope, so the callback runs on the main thread
        // and this coroutine does not wait for it.
        CoroutineHelper.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, report, 3);
        return Unit.INSTANCE;
    }
}
