package pdfrender;

import android.graphics.Bitmap;

import app.pdf.PageRenderTask;

import com.example.myapplication.pdf.PdfRendererView;
import kotlin.ResultKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Saves the edit layers into the visible pages first..last of the file, then reloads it. */
public final class SavePdfTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int first;
    public final int last;
    public final PdfRendererView rendererView;
    public final File file;
    public final Bitmap sticker;
    public final Bitmap drawing;
    public final String password;
    private int label;

    public SavePdfTask(int first, int last, PdfRendererView rendererView, File file, Bitmap sticker, Bitmap drawing, String password, Continuation completion) {
        super(2, completion);
        this.first = first;
        this.last = last;
        this.rendererView = rendererView;
        this.file = file;
        this.sticker = sticker;
        this.drawing = drawing;
        this.password = password;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SavePdfTask(first, last, rendererView, file, sticker, drawing, password, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SavePdfTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = new PageRenderTask(first, last, rendererView, file, sticker, drawing, password).run(this);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
