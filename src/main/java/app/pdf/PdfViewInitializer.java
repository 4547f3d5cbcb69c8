/*
 * Supplies objects for a PdfRendererView: kind 0 builds the PageAdapter over the view's renderer
 * core, and any other kind returns a ViewUpdateTask that hides the card and seek bar when run.
 */
package app.pdf;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import com.example.myapplication.pdf.PdfRendererView;

public final class PdfViewInitializer implements Function0 {
    public final int kind;

    public final PdfRendererView view;

    public PdfViewInitializer(PdfRendererView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        PdfRendererView view = this.view;
        switch (kind) {
            case 0:
                PdfRendererCore pdfRendererCore = view.pdfRendererCore;
                if (pdfRendererCore == null) {
                    Intrinsics.throwUninitializedProperty("pdfRendererCore");
                    throw null;
                }
                PageAdapter pageAdapter = new PageAdapter(pdfRendererCore, view.invertPageColors);
                // Wires page selection to PdfViewCallback kind 0, which scrolls both lists and
                // moves the highlight.
                pageAdapter.onPageSelected = new PdfViewCallback(view, pageAdapter, 0);
                return pageAdapter;
            default:
                // The task is only created, not run; the caller decides when to post it.
                return new ViewUpdateTask(view, 2);
        }
    }
}
