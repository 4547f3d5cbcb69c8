/*
 * Runs as a coroutine body that turns the activity's image list into one PDF at its output path
 * and returns a boxed Boolean for success. invoke creates a fresh copy through create and runs
 * invokeSuspend directly. There are no suspension points, so the whole conversion runs in one
 * call. Each image is decoded to a bitmap and drawn onto a page of exactly its size, and the
 * document is written only after every page is finished.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.example.myapplication.ui.Image2PDFLoadingActivity;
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
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class ImagesToPdfJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Image2PDFLoadingActivity activity;

    public ImagesToPdfJob(Image2PDFLoadingActivity image2PDFLoadingActivity, Continuation completion) {
        super(2, completion);
        this.activity = image2PDFLoadingActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImagesToPdfJob(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImagesToPdfJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        int initialValue = Image2PDFLoadingActivity.initialValue;
        Image2PDFLoadingActivity image2PDFLoadingActivity = this.activity;
        // imagePaths supplies the image path list and outputPath the output file path.
        Iterable pathList = (ArrayList) image2PDFLoadingActivity.imagePaths.getValue();
        String outputFilePath = (String) image2PDFLoadingActivity.outputPath.getValue();
        // A null list or path throws here, outside the try, so it propagates to the caller instead
        // of producing false.
        Intrinsics.checkNotNullParameter(pathList, "pathList");
        Intrinsics.checkNotNullParameter(outputFilePath, "outputFilePath");
        PdfDocument pdfDocument = new PdfDocument();
        try {
            Iterator it = pathList.iterator();
            int pageNumber = 0;
            while (it.hasNext()) {
                // Incremented before use, so pages are numbered from 1; three images give pages 1,
                // 2 and 3.
                pageNumber++;
                Uri uri = Uri.parse((String) it.next());
                String path = uri.getPath();
                Bitmap bitmap;
                // Local files are decoded directly, anything else through the content resolver.
                if (new File(path).exists()) {
                    // decodeFile returns null for data it cannot decode, and the check below then
                    // throws a NullPointerException, which the catch turns into false.
                    bitmap = BitmapFactory.decodeFile(path);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "decodeFile(...)");
                } else {
                    InputStream stream = image2PDFLoadingActivity.getContentResolver().openInputStream(uri);
                    try {
                        bitmap = BitmapFactory.decodeStream(stream);
                    } catch (Throwable th) {
                        AutoCloseableKt.closeFinally(stream, th);
                        throw th;
                    }
                    AutoCloseableKt.closeFinally(stream, null);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "use(...)");
                }
                // The page takes the bitmap's pixel size, and the bitmap is drawn at the origin
                // without scaling, so a 1080x1920 image gives a 1080x1920 page.
                PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), pageNumber).create());
                startPage.getCanvas().drawBitmap(bitmap, 0.0f, 0.0f, new Paint());
                pdfDocument.finishPage(startPage);
            }
            // The output file is opened only after all pages are built, so a failing image leaves
            // no file created by this method.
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
