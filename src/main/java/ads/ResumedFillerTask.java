package ads;

import androidx.lifecycle.x_2;

import app.base.BaseActivity;
import callbacks.ItemCallback;
import continuation.Continuation;
import lambdas.SuspendLambda;
import lang.UnitValue;
import suspension.CoroutineSingletons;

import com.example.myapplication.mediation.MediationFiller;
import com.google.android.gms.internal.measurement.u1_2;

/**
 * Two-argument coroutine body that fills an ad only if the activity is resumed at the moment it
 * runs.
 */
public final class ResumedFillerTask extends SuspendLambda implements ItemCallback {
    public final BaseActivity activity;
    public final MediationFiller filler;

    public ResumedFillerTask(BaseActivity baseActivity, MediationFiller mediationFiller, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
        this.filler = mediationFiller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResumedFillerTask(this.activity, this.filler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to String and then dropped, because create keeps only the
        // activity and the filler.
        ResumedFillerTask resumedFillerTask = (ResumedFillerTask) create((String) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // Runs the body directly and always returns Unit, so this never suspends.
        resumedFillerTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u1_2.q(obj);
        boolean resumed = true;
        // Any lifecycle state lower than RESUMED skips the fill.
        if (((x_2) this.activity.getLifecycle()).d.compareTo(androidx.lifecycle.n_2.RESUMED) < 0) {
            resumed = false;
        }
        // Fill only while the activity is in the foreground
        if (resumed) {
            this.filler.fillAd();
        }
        return UnitValue.INSTANCE;
    }
}
