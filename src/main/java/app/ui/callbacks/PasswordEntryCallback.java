package app.ui.callbacks;

import com.example.myapplication.ui.SearchActivity;

import kotlin.jvm.internal.Intrinsics;
import app.file.FileTotalBean;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.heartbeat.PdfViewHelper;

/**
 * Confirm handler for the password dialog. It opens the PDF viewer with the entered password and
 * the viewer mode captured when the dialog was built, then refreshes the file bean and, in any search
 * mode other than 0, closes the search screen.
 */
public final class PasswordEntryCallback implements Function1 {

    public final SearchActivity activity;
    public final FileTotalBean file;
    public final int mode;

    public PasswordEntryCallback(SearchActivity searchActivity, FileTotalBean fileTotalBean, int mode) {
        this.activity = searchActivity;
        this.file = fileTotalBean;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        String password = (String) obj;
        // The dialog must pass a non-null password.
        Intrinsics.checkNotNullParameter(password, "password");
        FileTotalBean fileTotalBean = this.file;
        // Holds the viewer mode worked out in DocClickHandler, one of 0 to 3.
        int mode = this.mode;
        PdfViewHelper.launchPdfView(this.activity, fileTotalBean, password, mode);
        fileTotalBean.markOpened();
        // As after a direct launch, the search screen closes in any mode other than 0.
        if (this.activity.getMode() != 0) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
