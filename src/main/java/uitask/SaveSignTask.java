package uitask;

import app.ui.callbacks.SaveSignBitmapCoroutine;

import com.example.myapplication.ui.AddSignActivity;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Save button of AddSignActivity: runs SaveSignBitmapCoroutine (PNG, table row, result). */
public final class SaveSignTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddSignActivity activity;
    private int label;

    public SaveSignTask(AddSignActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveSignTask(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveSignTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = new SaveSignBitmapCoroutine(activity).run(this);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
