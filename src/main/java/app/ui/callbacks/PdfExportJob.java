/*
 * Runs as a coroutine body that exports every page of the activity's open document into a PDF at
 * outputFilePath and returns a boxed Boolean. It first asks the main control for the page count,
 * then asks it for each page's bitmap, and draws each bitmap on a page of the same size. There are
 * no suspension points, so invoke runs the whole export in one call on a fresh copy made by
 * create.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import kotlin.jvm.internal.Intrinsics;

import com.example.myapplication.ui.DocViewActivity;
import kotlin.ResultKt;
import kotlin.jdk7.AutoCloseableKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;

public final class PdfExportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocViewActivity activity;
    public final String outputFilePath;

    public PdfExportJob(DocViewActivity docViewActivity, String outputFilePath, Continuation completion) {
        super(2, completion);
        this.activity = docViewActivity;
        this.outputFilePath = outputFilePath;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PdfExportJob(this.activity, this.outputFilePath, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PdfExportJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DocViewActivity docViewActivity = this.activity;
        // Throws a NullPointerException at once if the activity is null.
        docViewActivity.getClass();
        int pageCount;
        // Action 536870923 yields the page count, 805306371 the bitmap of a page.
        try {
            Object actionValue = docViewActivity.getMainControl().getActionValue(536870923, null);
            Intrinsics.checkNotNullExpressionValue(actionValue, "getActionValue(...)");
            // If reading the count fails, no PDF is written and the export reports failure.
            pageCount = (Integer) actionValue;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            return false;
        }
        String outputFilePath = this.outputFilePath;
        // A null path throws here, outside the try, so it propagates instead of producing false.
        Intrinsics.checkNotNullParameter(outputFilePath, "outputFilePath");
        PdfDocument pdfDocument = new PdfDocument();
        try {
            // One Paint is shared by every page.
            Paint paint = new Paint();
            // A count of zero or less skips the loop, and writeTo is called on a document with no
            // pages.
            if (1 <= pageCount) {
                int pageIndex = 1;
                // Runs for indices 1 through pageCount inclusive and breaks after the last page,
                // so the index is never incremented past pageCount; a count of 3 gives indices 1,
                // 2 and 3.
                while (true) {
                    Integer pageArgument = pageIndex;
                    Bitmap bitmap;
                    try {
                        // Each page's bitmap is requested with its 1-based index as the argument.
                        Object pageValue = docViewActivity.getMainControl().getActionValue(805306371, pageArgument);
                        Intrinsics.checkNotNullExpressionValue(pageValue, "getActionValue(...)");
                        bitmap = (Bitmap) pageValue;
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                        // A page that cannot be read becomes a blank 1x1 page, so one failure does
                        // not stop the export or shift the pages after it.
                        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                    }
                    int nextIndex = pageIndex + 1;
                    PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), nextIndex).create());
                    startPage.getCanvas().drawBitmap(bitmap, 0.0f, 0.0f, paint);
                    pdfDocument.finishPage(startPage);
                    if (pageIndex == pageCount) {
                        break;
                    }
                    pageIndex = nextIndex;
                }
            }
            // The file is created only after every page is drawn.
            File file = new File(outputFilePath);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                pdfDocument.writeTo(fileOutputStream);
            } catch (Throwable th) {
                AutoCloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            AutoCloseableKt.closeFinally(fileOutputStream, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            pdfDocument.close();
            return false;
        } finally {
            pdfDocument.close();
        }
    }
}
