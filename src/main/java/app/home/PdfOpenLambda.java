/*
 * Handles opening or renaming one FileTotalBean from a list fragment, chosen by kind. Kind 0 opens
 * the file: a fileType 1 file is first opened once with PdfiumCore to learn whether it needs a
 * password. If it does, a FileNameDialog collects one, and a kind 1 instance holding the same bean
 * and fragment launches the viewer with it. Kind 2 and above take a new name and rename the file
 * in a coroutine. Each path that launches a viewer then marks the bean as opened.
 */
package app.home;

import kotlin.jvm.functions.Function1;

import app.clicks.FileNameDialog;
import kotlin.jvm.internal.Intrinsics;
import app.file.FileBean;
import app.file.FileTotalBean;
import app.heartbeat.PdfViewHelper;
import app.util.AppPrefs;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.Q_2;

import kotlin.ResultKt;

import io.legere.pdfiumandroid.PdfDocument;
import io.legere.pdfiumandroid.PdfPasswordException;
import io.legere.pdfiumandroid.PdfiumCore;

import java.io.File;

import app.webview.DocViewStarter;

import kotlin.Result;
import kotlin.Unit;

public final class PdfOpenLambda implements Function1 {
    public final int kind;
    public final FileTotalBean bean;
    public final ListFragment owner;

    /**
     * Shorthand for kind 0, the initial open.
     */
    public PdfOpenLambda(FileTotalBean bean, ListFragment owner) {
        this.kind = 0;
        this.bean = bean;
        this.owner = owner;
    }

    /**
     * Kind 1 receives a password string, and any higher kind receives a new file name.
     */
    public PdfOpenLambda(ListFragment owner, FileTotalBean bean, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.bean = bean;
    }

    @Override // functions.BooleanCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FileTotalBean item = this.bean;
        ListFragment owner = this.owner;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                FileBean file = item.fileBean;
                // Only fileType 1 goes through the Pdfium probe; every other type opens through
                // DocViewStarter.openDocument.
                if (file.fileType == 1) {
                    String filePath = file.filePath;
                    Intrinsics.checkNotNullParameter(filePath, "filePath");
                    // Holds either the opened PdfDocument or a Result.Failure wrapping whatever
                    // the probe threw, in the style of Kotlin's runCatching.
                    Object result;
                    try {
                        PdfiumCore pdfiumCore = new PdfiumCore(AppPrefs.getApplication(), null, 2, null);
                        // The probe's file and document are closed again; the viewer opens its own.
                        try (ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(new File(filePath), 268435456)) {
                            Intrinsics.checkNotNull(parcelFileDescriptor);
                            result = pdfiumCore.newDocument(parcelFileDescriptor);
                            ((PdfDocument) result).close();
                        }
                    } catch (Throwable th) {
                        // Any throwable is caught here, including a missing file or an unreadable
                        // document, so the probe never propagates an error.
                        result = ResultKt.createFailure(th);
                    }
                    Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                    // Only a password error leads to the dialog; any other failure still launches
                    // the viewer without a password.
                    if (exception != null && (exception instanceof PdfPasswordException)) {
                        Context context = owner.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        FileNameDialog fileNameDialog = new FileNameDialog(context, 0);
                        // The confirm callback is kind 1 with the same bean and fragment, and it
                        // receives the typed password.
                        fileNameDialog.onConfirm = new PdfOpenLambda(owner, item, 1);
                        fileNameDialog.showWithBean(item);
                    } else {
                        Context context = owner.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        // No password is passed; apart from that, this call differs from the kind
                        // 1 launch only in its last argument.
                        PdfViewHelper.launchPdfViewWithDefaults(context, item, null, 0, 12);
                        item.markOpened();
                    }
                } else {
                    Context context = owner.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    DocViewStarter.openFile(context, item);
                    item.markOpened();
                }
                return unit;
            case 1:
                // Reached from the dialog's confirm action; the password goes to the viewer
                // exactly as entered and is not verified here.
                String password = (String) obj;
                Intrinsics.checkNotNullParameter(password, "password");
                Context viewerContext = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(viewerContext, "requireContext(...)");
                PdfViewHelper.launchPdfViewWithDefaults(viewerContext, item, password, 0, 8);
                item.markOpened();
                return unit;
            default:
                // Rename branch: the bean and the new name go to ListRenameCoroutine, launched on
                // the lifecycle scope obtained for this fragment.
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                BuildersKt.launch(Q_2.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListRenameCoroutine(item, it, owner, null));
                return unit;
        }
    }
}
