/*
 * Runnable that applies a deferred change to a PdfRendererView by kind: kind 0 performs a pending
 * scroll, kind 1 only null-checks the view, and other kinds hide the card and seek bar. Each
 * binding access throws if binding has not been set yet.
 */
package app.pdf;

import android.view.View;

import app.binding.DrawBinding;

import kotlin.jvm.internal.Intrinsics;

import com.example.myapplication.pdf.PdfRendererView;

public final class ViewUpdateTask implements Runnable {
    public final int kind;
    public final PdfRendererView view;

    public ViewUpdateTask(PdfRendererView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        PdfRendererView view = this.view;
        switch (kind) {
            case 0:
                // Apply a scroll that was requested before the lists were ready
                int i = view.pendingScrollPosition;
                // -1 marks that no scroll is waiting.
                if (i != -1) {
                    DrawBinding drawBinding = view.binding;
                    if (drawBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    drawBinding.zoomRecycler.scrollToPosition(i);
                    DrawBinding drawBinding2 = view.binding;
                    if (drawBinding2 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // Reads the field again rather than i; both hold the same value here.
                    drawBinding2.recyclerView.scrollToPosition(view.pendingScrollPosition);
                    // Cleared afterwards so running the task again does not repeat the scroll;
                    // e.g. position 5 scrolls both lists once, then the field is back to -1.
                    view.pendingScrollPosition = -1;
                    return;
                }
                return;
            case 1:
                // Fails only with a NullPointerException when view is null; nothing else happens.
                view.getClass();
                return;
            default:
                DrawBinding drawBinding3 = view.binding;
                if (drawBinding3 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // With GONE, the card and seek bar take no layout space.
                drawBinding3.cardView.setVisibility(View.GONE);
                DrawBinding drawBinding4 = view.binding;
                if (drawBinding4 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                drawBinding4.seekBar.setVisibility(View.GONE);
                return;
        }
    }
}
