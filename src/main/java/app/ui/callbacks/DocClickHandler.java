/*
 * Two-argument callback for the search screen's file list, built on the BRV BindingAdapter. Code 0
 * runs during adapter setup. It registers a layout resolver for FileTotalBean rows and for String
 * rows, and it attaches a code-1 handler to clicks on a row and on its more button. The code-1
 * handler either opens the item action dialog for the clicked file or opens the file. PDFs are
 * first probed with Pdfium to decide between a password dialog and a direct launch of the viewer.
 */
package app.ui.callbacks;

import android.os.ParcelFileDescriptor;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.R;
import com.example.myapplication.ui.SearchActivity;
import kotlin.ResultKt;

import io.legere.pdfiumandroid.PdfDocument;
import io.legere.pdfiumandroid.PdfPasswordException;
import io.legere.pdfiumandroid.PdfiumCore;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.Map;

import app.clicks.FileNameDialog;
import app.clicks.ItemActionDialog;
import app.clicks.ItemActionListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.file.FileBean;
import app.file.FileTotalBean;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.Unit;
import app.util.AppPrefs;
import com.drake.brv.BindingAdapter;
import app.heartbeat.PdfViewHelper;
import app.webview.DocViewStarter;

public final class DocClickHandler implements Function2 {
    /**
     * 0 selects adapter setup; any other value selects click handling.
     */
    public final int which;

    public final SearchActivity activity;

    public DocClickHandler(SearchActivity searchActivity, int which) {
        this.which = which;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i;
        switch (this.which) {
            case 0:
                BindingAdapter setup = (BindingAdapter) p1;
                RecyclerView it = (RecyclerView) p2;
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(it, "it");
                // Each model class goes into the interface pool if it is an interface and into the
                // type pool otherwise. FileTotalBean has instance fields and String is a class, so
                // in practice the type pool is used, with codes 9 and 11.
                boolean modifiers = Modifier.isInterface(FileTotalBean.class.getModifiers());
                Map typePool = setup.getTypePool();
                Map interfacePool = setup.getInterfacePool();
                if (modifiers) {
                    interfacePool.put(Reflection.getOrCreateKotlinClass(FileTotalBean.class), new ResourceIdFunction(2, 8));
                } else {
                    typePool.put(Reflection.getOrCreateKotlinClass(FileTotalBean.class), new ResourceIdFunction(2, 9));
                }
                if (Modifier.isInterface(String.class.getModifiers())) {
                    interfacePool.put(Reflection.getOrCreateKotlinClass(String.class), new ResourceIdFunction(2, 10));
                } else {
                    typePool.put(Reflection.getOrCreateKotlinClass(String.class), new ResourceIdFunction(2, 11));
                }
                // Both view ids share one handler instance, and the id of the clicked view arrives
                // as the second argument of its invoke.
                setup.onClick(new int[]{R.id.cl_file, R.id.ivMore}, new DocClickHandler(this.activity, 1));
                return Unit.INSTANCE;
            default:
                BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) p1;
                // The id of the clicked view, either R.id.cl_file or R.id.ivMore.
                int intValue = (Integer) p2;
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                Object item = onClick.getModel();
                // Rows whose model is not a FileTotalBean, such as String rows, are skipped
                // without any action.
                if (!(item instanceof FileTotalBean)) {
                    item = null;
                }
                FileTotalBean fileTotalBean = (FileTotalBean) item;
                if (fileTotalBean != null) {
                    if (intValue == R.id.ivMore) {
                        ItemActionListener listener = ((ItemActionDialog) this.activity.fileActionDialog.getValue()).listener;
                        // The listener is set to the activity only when none is present, so a
                        // listener assigned elsewhere is kept. The same dialog object is then
                        // bound to this file.
                        if (listener == null) {
                            ((ItemActionDialog) this.activity.fileActionDialog.getValue()).listener = this.activity;
                        }
                        ((ItemActionDialog) this.activity.fileActionDialog.getValue()).bind(fileTotalBean);
                    } else {
                        this.activity.getClass();
                        if (intValue == R.id.cl_file) {
                            FileBean fileBean2 = fileTotalBean.fileBean;
                            // Files of type 1 are opened with Pdfium. Every other type goes to
                            // DocViewStarter.openFile.
                            if (fileBean2.fileType == 1) {
                                // The search mode maps to a viewer mode: 2 gives 2, 3 gives 1, 4
                                // gives 3, and any other mode gives 0. The same value is later
                                // handed to the password callback.
                                if (this.activity.getMode() == 2) {
                                    i = 2;
                                } else if (this.activity.getMode() == 3) {
                                    i = 1;
                                } else {
                                    i = this.activity.getMode() == 4 ? 3 : 0;
                                }
                                String filePath = fileBean2.filePath;
                                Intrinsics.checkNotNullParameter(filePath, "filePath");
                                // Opening the document shows whether it needs a password
                                Object openResult;
                                try {
                                    // Everything from creating the core to parsing the file runs
                                    // inside the try, so any failure, not only a password error,
                                    // becomes a Result.Failure instead of escaping.
                                    PdfiumCore pdfiumCore = new PdfiumCore(AppPrefs.getApplication(), null, 2, null);
                                    // The probe's file and document are closed again; the viewer
                                    // opens its own.
                                    try (ParcelFileDescriptor open = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY)) {
                                        Intrinsics.checkNotNull(open);
                                        openResult = pdfiumCore.newDocument(open);
                                        ((PdfDocument) openResult).close();
                                    }
                                } catch (Throwable th) {
                                    openResult = ResultKt.createFailure(th);
                                }
                                Throwable openError = openResult instanceof Result.Failure ? ((Result.Failure) openResult).exception : null;
                                // Only a password error leads to the dialog. A file that opens, or
                                // one that fails for another reason, goes straight to the viewer
                                // launch below.
                                if (openError != null && (openError instanceof PdfPasswordException)) {
                                    FileNameDialog fileNameDialog = new FileNameDialog(this.activity, 0);
                                    SearchActivity searchActivity = this.activity;
                                    // On confirm, PasswordEntryCallback launches the viewer with
                                    // the entered password and the viewer mode mapped above.
                                    fileNameDialog.onConfirm = new PasswordEntryCallback(searchActivity, fileTotalBean, i);
                                    fileNameDialog.showWithBean(fileTotalBean);
                                } else {
                                    // Here the viewer is launched with a null password and the
                                    // mapped viewer mode.
                                    PdfViewHelper.launchPdfViewWithDefaults(this.activity, fileTotalBean, null, i, 4);
                                    fileTotalBean.markOpened();
                                    // In any mode other than 0 the search screen closes once the
                                    // viewer is launched; with a password that is on confirm.
                                    if (this.activity.getMode() != 0) {
                                        this.activity.finish();
                                    }
                                }
                            } else {
                                // Non-PDF files skip the probe and the mode mapping, and the
                                // search screen stays open whatever the mode.
                                DocViewStarter.openFile(this.activity, fileTotalBean);
                                fileTotalBean.markOpened();
                            }
                        }
                    }
                }
                // Clicks on any other view id, and clicks on rows without a file, only return
                // Unit.
                return Unit.INSTANCE;
        }
    }
}
