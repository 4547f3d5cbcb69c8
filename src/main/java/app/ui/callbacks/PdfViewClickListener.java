package app.ui.callbacks;

import android.content.DialogInterface;

import com.example.myapplication.ui.PdfViewActivity;

/**
 * Dialog click listener that runs {@link PdfViewRunnable} (index 2) on the UI
 * thread of {@link PdfViewActivity}.
 */
public final class PdfViewClickListener implements DialogInterface.OnClickListener {
    public final PdfViewActivity activity;

    public PdfViewClickListener(PdfViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PdfViewActivity activity = (PdfViewActivity) this.activity;
        // Index 2 of PdfViewRunnable loads the PDF. runOnUiThread runs it at once when already on
        // the UI thread, and otherwise posts it.
        activity.runOnUiThread(new PdfViewRunnable(activity, 2));
    }
}
