/*
 * Coroutine body that stops the scan screen's background work and then hands control to an ad
 * step. It disables the later button and cancels the copy and scan jobs where they exist. It then
 * calls AdShowController.showAfterInstallDays with 0 and a SwitchLambda for the activity with code
 * 11.
 */
package app.ui.callbacks;

import com.example.myapplication.ui.ScanFileActivity;
import kotlin.ResultKt;

import ads.AdShowController;
import app.collections.SwitchLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScanFileCleanupAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanFileActivity activity;

    public ScanFileCleanupAction(ScanFileActivity scanFileActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = scanFileActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance bound to its own continuation.
        return new ScanFileCleanupAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScanFileCleanupAction scanFileCleanupAction = (ScanFileCleanupAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        // invokeSuspend never suspends in this body, so calling it directly and returning Unit
        // completes the work in a single call.
        scanFileCleanupAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown before any work is
        // done.
        ResultKt.throwOnFailure(result);
        int i = ScanFileActivity.DEFAULT_STATE;
        ScanFileActivity scanFileActivity = this.activity;
        // The later button is disabled first, so it no longer takes clicks once cleanup has begun.
        scanFileActivity.getBinding().tvLater.setEnabled(false);
        Job job = scanFileActivity.copyJob;
        if (job != null) {
            // cancel(null) uses the default cancellation cause. A job that has already finished is
            // not affected.
            job.cancel(null);
        }
        Job job2 = scanFileActivity.scanJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        AdShowController adShowController = (AdShowController) scanFileActivity.adController.getValue();
        AdShowController.showAfterInstallDays(adShowController, 0, new SwitchLambda(scanFileActivity, 11));
        return Unit.INSTANCE;
    }
}
