package app.ui.callbacks;

import com.example.myapplication.ui.PdfViewActivity;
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

    public final SearchActivity inputFile;
    public final FileTotalBean inputPath;
    public final int inputUri;

    public PasswordEntryCallback(SearchActivity searchActivity, FileTotalBean fileTotalBean, int i) {
        this.inputFile = searchActivity;
        this.inputPath = fileTotalBean;
        this.inputUri = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String password = (String) obj;
        int i = SearchActivity.INITIAL_MODE;
        // The dialog must pass a non-null password.
        Intrinsics.checkNotNullParameter(password, "password");
        boolean z = PdfViewActivity.initialTabPending;
        FileTotalBean fileTotalBean = this.inputPath;
        // Holds the viewer mode worked out in DocClickHandler, one of 0 to 3.
        int mode = this.inputUri;
        PdfViewHelper.launchPdfView(this.inputFile, fileTotalBean, password, mode);
        fileTotalBean.markOpened();
        // As after a direct launch, the search screen closes in any mode other than 0.
        if (this.inputFile.getMode() != 0) {
            this.inputFile.finish();
        }
        return Unit.INSTANCE;
    }
}
