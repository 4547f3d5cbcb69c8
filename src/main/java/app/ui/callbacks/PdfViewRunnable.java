/*
 * Runs one of three deferred actions against the PDF viewer, chosen by index: index 0 checks the
 * second entry of the colour list, index 1 opens the soft keyboard on the text field, and any
 * other index loads the PDF. PdfViewClickListener posts index 2 to the UI thread.
 */
package app.ui.callbacks;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;


import com.example.myapplication.ui.PdfViewActivity;
import com.google.android.gms.internal.measurement.D1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred {@link Runnable}s for {@link PdfViewActivity}: checking the second color
 * entry, showing the soft keyboard for the text field, or loading the PDF.
 * Dispatches on {@link #index}.
 */
public final class PdfViewRunnable implements Runnable {
    public final int index;
    public final PdfViewActivity activity;

    public PdfViewRunnable(PdfViewActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        PdfViewActivity activity = this.activity;
        switch (index) {
            case 0:
                // Position 1 is the second row. Any exception thrown while getting the adapter or
                // checking that row is swallowed, so the action then does nothing.
                try {
                    RecyclerView recyclerView = activity.getBinding().rvColorList;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvColorList");
                    com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerView).setChecked(1, true);
                } catch (Exception e) {
                    // failures are ignored
                }
                return;
            case 1:
                View view = activity.getBinding().etText;
                Intrinsics.checkNotNullExpressionValue(view, "etText");
                Object systemService = ((View) view).getContext().getSystemService(InputMethodManager.class);
                ((InputMethodManager) systemService).showSoftInput(view, 1);
                return;
            default:
                activity.loadPdf();
                return;
        }
    }
}
