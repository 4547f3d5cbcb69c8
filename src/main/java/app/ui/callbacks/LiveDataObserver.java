/*
 * Routes each value from an observer callback to one of three actions, chosen by the index fixed
 * at construction: index 0 sets the PDF viewer's undo button, index 1 its redo button, and any
 * other index hands the value to a result handler. The target must be the type its branch casts
 * to, or a ClassCastException follows.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import app.binding.PdfViewActivityBinding;
import app.result.ResultHandler;

import com.example.myapplication.ui.PdfViewActivity;

/**
 * Observer that applies boolean values to the undo/redo buttons of
 * {@link PdfViewActivity}, or forwards values to a {@code ResultHandler}.
 * Dispatches on {@link #index}.
 */
public final class LiveDataObserver implements Observer {
    public final int index;
    public final Object target;

    public LiveDataObserver(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (index) {
            case 0:
                // A null value would throw a NullPointerException on unboxing, here and in the
                // redo branch.
                Boolean hasUndo = (Boolean) value;
                ((PdfViewActivityBinding) ((PdfViewActivity) target).getBinding()).undoButton.setEnabled(hasUndo.booleanValue());
                return;
            case 1:
                Boolean hasRedo = (Boolean) value;
                ((PdfViewActivityBinding) ((PdfViewActivity) target).getBinding()).redoButton.setEnabled(hasRedo.booleanValue());
                return;
            default:
                ((ResultHandler) target).handle(value);
                return;
        }
    }
}
