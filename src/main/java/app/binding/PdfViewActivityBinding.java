/*
 * Abstract holder for the PDF editing screen's core views: the root, a PdfRendererView, undo and
 * redo images, a save text, a color list, a text input and a StickerView. All are final and
 * assigned once, and ActivityPdfViewBinding supplies them from slots 0 to 7.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.pdf.PdfRendererView;
import com.example.myapplication.view.stickeview.StickerView;

/**
 * Views of the PDF editing screen, final and set once in the constructor's order.
 */
public abstract class PdfViewActivityBinding extends ViewDataBinding {
    public final ConstraintLayout main;
    public final PdfRendererView pdfView;
    public final ImageView undoButton;
    public final ImageView redoButton;
    public final TextView saveButton;
    public final RecyclerView rvColorList;
    public final EditText etText;
    public final StickerView stickerView;

    /**
     * Only these eight views pass through here; the viewer's other bars are fields of
     * ActivityPdfViewBinding, found by id.
     */
    public PdfViewActivityBinding(View view, ConstraintLayout main, PdfRendererView pdfView, ImageView undoButton, ImageView redoButton, TextView saveButton, RecyclerView rvColorList, EditText etText, StickerView stickerView) {
        super(view, 0, null);
        this.main = main;
        this.pdfView = pdfView;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.saveButton = saveButton;
        this.rvColorList = rvColorList;
        this.etText = etText;
        this.stickerView = stickerView;
    }
}
