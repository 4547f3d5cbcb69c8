/*
 * Builds or reads one object per call, chosen by the index: dialogs bound to the PDF viewer
 * activity, values taken from its extras bundle, the tab title list, and observers for the undo
 * and redo buttons. Nothing is stored here, so each invoke call returns a fresh dialog, list or
 * observer.
 */
package app.ui.callbacks;

import com.example.myapplication.R;
import java.io.Serializable;

import app.clicks.ConfirmDialog;
import app.clicks.ItemActionDialog;
import app.clicks.FileInfoDialog;
import app.file.FileTotalBean;

import com.example.myapplication.ui.PdfViewActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy {@code invoke()} providers for {@link PdfViewActivity}. Dispatches on
 * {@link #index}.
 */
public final class PdfViewProvider implements Function0 {
    public final int index;
    public final PdfViewActivity activity;

    public PdfViewProvider(PdfViewActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PdfViewActivity activity = (PdfViewActivity) this.activity;
        switch (index) {
            case 0:
                return new ItemActionDialog(activity);
            case 1:
                return new FileInfoDialog(activity);
            case 2:
                Intrinsics.checkNotNullParameter(activity, "context");
                return new ConfirmDialog(activity, 0);
            case 3:
                // A missing or wrongly typed "fileInfo" entry yields null rather than a
                // ClassCastException.
                Serializable value = activity.extras.getSerializable("fileInfo");
                return value instanceof FileTotalBean ? (FileTotalBean) value : null;
            case 4:
                // Bundle.getInt returns 0 when "action" is absent, and the int is boxed because
                // invoke returns Object.
                return activity.extras.getInt("action");
            case 5:
                return activity.extras.getString("password");
            case 6:
                // The titles are listed in the order note, sign, text.
                return CollectionsKt.listOf(new String[]{activity.getString(R.string.pdf_tab_note), activity.getString(R.string.pdf_tab_sign), activity.getString(R.string.pdf_tab_text)});
            case 7:
                // Indices 7 and 8 wrap the activity in LiveDataObserver 0 (undo button) and 1
                // (redo button). Any index above 8 also gets the redo observer.
                return new LiveDataObserver(activity, 0);
            default:
                return new LiveDataObserver(activity, 1);
        }
    }
}
