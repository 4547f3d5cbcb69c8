package uitask;

import app.ui.callbacks.ImageEditSubmitCoroutineKt;

import com.example.myapplication.ui.ImageEditActivity;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Save button of ImageEditActivity: runs imageEditSubmitCoroutine (rotated copies, then Image2PdfActivity). */
public final class SaveImagesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageEditActivity activity;
    private CoroutineScope scope;
    private int label;

    public SaveImagesTask(ImageEditActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveImagesTask task = new SaveImagesTask(activity, completion);
        task.scope = (CoroutineScope) value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveImagesTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = ImageEditSubmitCoroutineKt.imageEditSubmitCoroutine(scope, activity, this);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
