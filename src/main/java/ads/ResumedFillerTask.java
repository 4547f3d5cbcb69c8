/*
 * Coroutine body that asks a MediationFiller to fill its ad, but only when the activity is RESUMED
 * at the moment it runs. It is a two-argument suspend lambda. invoke builds a fresh copy through
 * create and runs it at once, and the body never suspends.
 */
package ads;

import androidx.lifecycle.Lifecycle;

import app.base.BaseActivity;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.example.myapplication.mediation.MediationFiller;
import kotlin.ResultKt;

public final class ResumedFillerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;
    public final MediationFiller filler;

    public ResumedFillerTask(BaseActivity baseActivity, MediationFiller mediationFiller, Continuation continuation) {
        // Arity 2: the received value and the continuation.
        super(2, continuation);
        this.activity = baseActivity;
        this.filler = mediationFiller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResumedFillerTask(this.activity, this.filler, completion);
    }

    @Override
    public final Object invoke(Object location, Object completion) {
        // The first argument, the location that loaded, is dropped: create keeps only the
        // activity and the filler.
        ResumedFillerTask resumedFillerTask = (ResumedFillerTask) create(location, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        // invokeSuspend returns without suspending, so its result is ignored and Unit is returned
        // directly.
        resumedFillerTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed Result.
        ResultKt.throwOnFailure(obj);
        boolean resumed = true;
        // RESUMED is the highest lifecycle state, so any lower state, such as STARTED or CREATED,
        // skips the fill.
        if (this.activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) < 0) {
            resumed = false;
        }
        // Fill only while the activity is in the foreground
        if (resumed) {
            this.filler.fillAd();
        }
        return Unit.INSTANCE;
    }
}
