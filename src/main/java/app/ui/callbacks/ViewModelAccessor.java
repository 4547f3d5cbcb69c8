/*
 * Supplies one of three view-model pieces from PdfViewActivity, chosen by type. Type 0 returns the
 * default factory, type 1 the ViewModelStore, and any other type the default creation extras. Each
 * invoke reads the activity's current value rather than a cached one.
 */
package app.ui.callbacks;

import com.example.myapplication.ui.PdfViewActivity;

public final class ViewModelAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int type;
    public final PdfViewActivity activity;

    public ViewModelAccessor(PdfViewActivity pdfViewActivity, int type) {
        super(0);
        this.type = type;
        this.activity = pdfViewActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
