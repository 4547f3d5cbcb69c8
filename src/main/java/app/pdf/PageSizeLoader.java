/*
 * Measures an open page at the system display density, records the Size in renderer.pageSizes
 * under pageIndex, and returns it. When used as LoadPageCoroutine's loader, it runs while that
 * coroutine holds the renderer's lock and before the page is closed.
 */
package app.pdf;

import android.content.res.Resources;
import android.util.Size;

import io.legere.pdfiumandroid.PdfPage;

import kotlin.jvm.functions.Function1;

public final class PageSizeLoader implements Function1 {
    public final PdfRendererCore renderer;
    public final int pageIndex;

    public PageSizeLoader(PdfRendererCore renderer, int pageIndex) {
        this.renderer = renderer;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object page) {
        PdfPage pdfPage = (PdfPage) page;
        Size size = new Size(pdfPage.getPageWidth(Resources.getSystem().getDisplayMetrics().densityDpi), pdfPage.getPageHeight(Resources.getSystem().getDisplayMetrics().densityDpi));
        this.renderer.pageSizes.put(this.pageIndex, size);
        return size;
    }
}
